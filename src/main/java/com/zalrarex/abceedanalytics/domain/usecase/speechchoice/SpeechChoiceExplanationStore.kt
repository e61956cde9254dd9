/*
 * Holds the explanation state as separate RxProperty values, each set by its own commit method.
 * SpeechChoiceExplanationUseCaseImpl commits focusedContent first and then either answerList or an
 * exception to error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class SpeechChoiceExplanationStore {
    /**
     * Set only when building the answer list throws past the decode fallbacks; decode failures are
     * caught earlier and give all-null answers instead.
     */
    val error = RxProperty<Exception>()

    val contentList = RxProperty<List<ContentsStatusViewModel>>()

    val focusedIndex = RxProperty<Int>()

    val focusedContent = RxProperty<ContentsStatusViewModel>()

    val answerList = RxProperty<List<SpeechChoiceStore.Answer>>()

    fun commitAnswerList(answerList: List<SpeechChoiceStore.Answer>) {
        this.answerList.setValue(answerList)
    }

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        contentList.setValue(list)
    }

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        focusedContent.setValue(content)
    }

    fun commitFocusedIndex(idx: Int) {
        focusedIndex.setValue(idx)
    }
}
