/*
 * Exposes the repeating store's result, auto-grading flag and meter value to the view as LiveData.
 * Each is built once, from the store's observables, when the view model is created.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class AfterStudyReviewRepeatingViewModel(private val store: AfterStudyReviewRepeatingStore) : ViewModel() {

    val answer: LiveData<AfterStudyReviewResult> = store.result.asObservable().toLiveData()
    val isAutoGrading: LiveData<Boolean> = store.isAutoGrading.asObservable().toLiveData()
    val meterValue: LiveData<Int> = store.meterValue.asObservable().toLiveData()

    class Factory(private val store: AfterStudyReviewRepeatingStore) : ViewModelProvider.Factory {

        // The cast is unchecked, so the returned object fits only when modelClass is
        // AfterStudyReviewRepeatingViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AfterStudyReviewRepeatingViewModel(store) as T
        }
    }
}
