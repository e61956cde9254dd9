/*
 * Holds an exam list and a mock-exam title as LiveData, each created lazily on first access and
 * holding null until a value is set.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam

class MockExamAmountSelectionViewModel : ViewModel() {
    val examList: MutableLiveData<List<Exam>> by lazy {
        MutableLiveData<List<Exam>>()
    }
    val mockExamTitle: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
