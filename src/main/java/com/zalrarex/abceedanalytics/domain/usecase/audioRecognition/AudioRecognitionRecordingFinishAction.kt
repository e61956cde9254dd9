package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import io.reactivex.rxjava3.core.Single
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.io.File

/** 録音した WAV の確定を伝えるアクション。セッション元の既定は [GradingTranscriptionSession.NONE_SOURCE]。 */
data class AudioRecognitionRecordingFinishAction(
    val wavFile: File,
    val idTask: String? = null,
    val transcriptionSessionSource: Single<GradingTranscriptionSession> = GradingTranscriptionSession.NONE_SOURCE,
    val submission: BookGradingSubmission? = null,
) : FluxAction
