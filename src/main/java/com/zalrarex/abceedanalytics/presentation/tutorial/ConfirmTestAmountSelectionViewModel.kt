/*
 * Holds the screen's observable state: the exam rows and whether the current tab is eiken, both
 * filled by the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam

class ConfirmTestAmountSelectionViewModel : ViewModel() {

    val rows: MutableLiveData<List<Exam>> by lazy { MutableLiveData() }

    val isEiken: MutableLiveData<Boolean> by lazy { MutableLiveData() }
}
