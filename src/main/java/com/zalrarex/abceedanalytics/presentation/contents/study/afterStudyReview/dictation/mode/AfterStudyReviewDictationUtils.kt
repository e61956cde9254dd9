/*
 * Turns a finished dictation into a PronounceResultViewModel. Each word is rebuilt with every
 * wrongly answered character replaced by a mask letter. The masked words are fed to a
 * RecognizedResultModel as one recognized sentence and one alternative, and PronounceUtils then
 * builds the result, using the dictation's correctAnswerRate as its accuracy.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode

import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationChar
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationDataModel
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel

object AfterStudyReviewDictationUtils {

    fun makePronounceResultViewModel(dictationData: DictationDataModel): PronounceResultViewModel {
        val model = RecognizedResultModel()
        val list = dictationData.groupList.flatMap { it.wordList }
        // For example, "cat" with 'a' wrong becomes "cxt", and "box" with 'x' wrong becomes "boy".
        // With non-negative counts, r and l come out equal.
        val list2: List<Pair<String, String>> = list.map { word ->
            var r = ""
            var l = ""
            word.charList.forEach { dc: DictationChar ->
                // wrong chars are masked with "x", or "y" when the char itself is "x"
                val mark = if (dc.char.toString() == "x") "y" else "x"
                r += if (dc.wrongCount < 1) dc.char else mark
                l += if (dc.wrongCount == 0) dc.char else mark
            }
            Pair(r, l)
        }
        val r = list2.joinToString(" ") { it.first }
        val l = list2.joinToString(" ") { it.second }
        // Each masked word gets zero start and end times and a confidence of 1.
        val resutWords = list2.map { WordTextWithTime(it.first, 0.0, 0.0, confidence = 1f) }
        val t: Triple<String, String, List<WordTextWithTime>> = Triple(r, l, resutWords)
        model.addFinishedSentenceFromGoogle(t.first, t.third, 1f)
        model.appendOtherAlternative(mutableListOf(SpeechRecognitionAlternativeModel(t.second, 1f)))

        // An empty audioFileName is passed, since the result comes from typed text.
        return PronounceUtils.makePronounceResult(
                audioFileName = "",
                accuracy = dictationData.correctAnswerRate,
                sentences = model.completedSentences,
                alternatives = model.alternative
        )
    }
}
