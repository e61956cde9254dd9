/*
 * Picks the text to show for a recognition answer from the fetched response. It also flags that
 * text as a transcript correction when the response marks an answer as existing and the chosen
 * text is not blank.
 */
@file:JvmName("AudioRecognitionAnswerTextSourceKt")

package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse

/** API レスポンスから表示に使う回答テキストを解決する（answerText が無いか空白のときだけ sentences を連結）。 */
fun pickAnswerTextDisplaySource(res: FetchSyncResultOfLongRunningRecognizeResponse): AudioRecognitionAnswerTextSource {
    // A null isAnswerExist counts as false here.
    val postedAndNoText = res.isAnswerExist == true
    val display = res.answerText?.takeIf { it.isNotBlank() }
        ?: res.sentences.joinToString(" ") { it.text }
    val correction = postedAndNoText && display.isNotBlank()
    return AudioRecognitionAnswerTextSource(
        originalText = display,
        correctionFromTranscript = correction,
    )
}
