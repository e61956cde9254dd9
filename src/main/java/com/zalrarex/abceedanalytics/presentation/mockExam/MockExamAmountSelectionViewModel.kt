package com.zalrarex.abceedanalytics.presentation.mockExam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MockExamAmountSelectionViewModel : ViewModel() {
    /**
     * Created on first access; it holds no value until one is set or posted.
     */
    val examList: MutableLiveData<List<ExamAmountSelectionUiModel>> by lazy {
        MutableLiveData<List<ExamAmountSelectionUiModel>>()
    }
    val mockExamTitle: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
