/*
 * Holds the current book's mock test list as LiveData, which the tab fragment observes to build
 * its pages.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse

class BookMockExamSelectionViewModel : ViewModel() {
    val testList: MutableLiveData<List<BookMockExamListResponse.Test>> by lazy {
        MutableLiveData<List<BookMockExamListResponse.Test>>()
    }
}
