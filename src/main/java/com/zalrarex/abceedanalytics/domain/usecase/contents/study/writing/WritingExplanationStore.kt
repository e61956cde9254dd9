/*
 * Holds the writing explanation flow's state in three observable properties: the focused content,
 * the loaded recognition answer and any load error. Each commit method sets only the value of its
 * matching property.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.utils.RxProperty

class WritingExplanationStore {
    /**
     * Pairs the recognized sentences for a question with the edit list loaded alongside them.
     */
    data class AnswerData(
            val recognizedSentenceList: List<RecognizedSentenceAndExpectation>,
            val wordEditList: List<WordEdit>
    )

    val error = RxProperty<Exception>()
    val focusedContent = RxProperty<ContentsStatusViewModel>()
    val answeredData = RxProperty<AnswerData>()

    fun commitAnsweredData(answer: AnswerData) {
        answeredData.value = answer
    }

    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        focusedContent.value = content
    }
}
