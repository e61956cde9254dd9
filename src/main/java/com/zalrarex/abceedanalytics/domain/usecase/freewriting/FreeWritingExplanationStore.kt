/*
 * Holds the explanation screen's state in four RxProperty fields: the last error, the focused
 * content, the answered data and the answer history. Each field is written by its matching commit
 * method, which passes the value straight to setValue without validating or transforming it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * 書き取り問題の解説画面の状態を保持するストア
 */
class FreeWritingExplanationStore {

    /**
     * Bundles the recognized sentences with the word edits, so both are committed together as one
     * value.
     */
    data class AnswerData(
        val recognizedSentenceList: List<RecognizedSentenceAndExpectation>,
        val wordEditList: List<WordEdit>
    )

    val error = RxProperty<Exception>()

    val focusedContent = RxProperty<ContentsStatusViewModel>()
    val answeredData = RxProperty<AnswerData>()

    /**
     * Reuses the history entry type from FreeWritingStore, so both stores share the same history
     * shape.
     */
    val answerHistoryList = RxProperty<List<FreeWritingStore.AnswerHistoryData>>()

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        focusedContent.setValue(content)
    }

    fun commitAnsweredData(answer: AnswerData) {
        answeredData.setValue(answer)
    }

    fun commitAnswerHistoryList(historyList: List<FreeWritingStore.AnswerHistoryData>) {
        answerHistoryList.setValue(historyList)
    }
}
