/*
 * Holds the free-writing explanation screen's state as LiveData. Each post method writes to a
 * private mutable holder through postValue, so callers may post from any thread. The public
 * read-only properties expose those same holders to observers. The presenter feeds these methods
 * from its store subscriptions.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore

class FreeWritingExplanationViewModel : ViewModel() {
    // Private properties
    private var _error = MutableLiveData<Exception>()
    private var _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    private var _answeredData = MutableLiveData<FreeWritingExplanationStore.AnswerData>()
    private val _answerHistoryList = MutableLiveData<List<FreeWritingStore.AnswerHistoryData>>()

    // Public properties
    val answerHistoryList: LiveData<List<FreeWritingStore.AnswerHistoryData>> = _answerHistoryList

    val focusedContent: LiveData<ContentsStatusViewModel>
        get() = _focusedContent

    val answeredData: LiveData<FreeWritingExplanationStore.AnswerData>
        get() = _answeredData

    val error: LiveData<Exception>
        get() = _error

    /**
     * postValue hands the value to the main thread later. If several posts arrive before it runs,
     * observers see only the last one.
     */
    fun postAnswerHistoryList(list: List<FreeWritingStore.AnswerHistoryData>) {
        _answerHistoryList.postValue(list)
    }

    fun postAnsweredData(answer: FreeWritingExplanationStore.AnswerData) {
        _answeredData.postValue(answer)
    }

    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postFocusedContent(content: ContentsStatusViewModel) {
        _focusedContent.postValue(content)
    }
}
