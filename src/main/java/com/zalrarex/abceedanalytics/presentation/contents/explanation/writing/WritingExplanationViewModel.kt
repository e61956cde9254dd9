/*
 * Holds the writing explanation screen's state as LiveData. Each private mutable field is exposed
 * read-only through a getter, and each post method sets it with postValue, so callers such as the
 * presenter's subscriptions may run off the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore

class WritingExplanationViewModel: ViewModel() {
    private var _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> get() = _error
    fun postError(error: Exception) {
        _error.postValue(error)
    }
    private var _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    val focusedContent: LiveData<ContentsStatusViewModel> get() = _focusedContent
    fun postFocusedContent(content: ContentsStatusViewModel) {
        _focusedContent.postValue(content)
    }
    private var _answeredData = MutableLiveData<WritingExplanationStore.AnswerData>()
    val answeredData: LiveData<WritingExplanationStore.AnswerData> get() = _answeredData
    /**
     * postValue hands the value to the main thread; if several answers arrive before it runs,
     * observers receive only the last one.
     */
    fun postAnsweredData(answer: WritingExplanationStore.AnswerData) {
        _answeredData.postValue(answer)
    }
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title
    fun postTitle(title: String) {
        _title.postValue(title)
    }
}
