/*
 * Holds the entry screen's state, which the presenter writes. Menu, tab and title are LiveData
 * created lazily on first access, while records is a plain var with nothing to observe.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.BookMockExamTextResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

class MockExamEntryViewModel : ViewModel() {
    var records: List<TestRecordEntity> = listOf()
    val menu: MutableLiveData<BookMockExamTextResponse> by lazy {
        MutableLiveData<BookMockExamTextResponse>()
    }
    val tab: MutableLiveData<UserTopTab> by lazy {
        MutableLiveData<UserTopTab>()
    }
    val title: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
