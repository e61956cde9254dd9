/*
 * Exposes the after-study-review store's observable fields to the UI as LiveData, adding one
 * derived value and one playing flag held locally. Fields are built once when the view model is
 * constructed, except savedIdRecord, which creates a new LiveData on each call. focusContent emits
 * only after both the focus index and the list have emitted, and it skips repeats of the same
 * item.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

import io.reactivex.rxjava3.kotlin.Observables

class AfterStudyReviewBaseViewModel(private val store: AfterStudyReviewStore) :
    ViewModel() {
    val contentList = store.studyContentList.asObservable().toLiveData()
    val focusIndex = store.focusIndex.asObservable().toLiveData()

    // Pairs the focus index with the content list and picks the focused item
    val focusContent = Observables.combineLatest(store.focusIndex.asObservable(), store.studyContentList.asObservable())
        .map { (index, list) -> list[index] }
        .toLiveData().distinctUntilChanged()
    val mode = store.mode.asObservable().toLiveData()
    val videoData = store.videoData.asObservable().toLiveData()
    val speedRate = store.speedRate.asObservable().toLiveData()
    val error = store.error.asObservable().toLiveData()
    val hasDeletedOldestKey = store.hasDeletedOldestKey.asObservable().toLiveData()
    val remainingContentUniqueKeyList = store.remainingContentUniqueKeyList.asObservable().toLiveData()
    /**
     * This is a plain mutable list kept in the view model rather than in the store, so changes to
     * it are not observable.
     */
    val resultList = mutableListOf<AfterStudyReviewResult>()
    val dictationMode = store.dictationMode.asObservable().toLiveData()

    private val _isPlaying = MutableLiveData<Boolean>()
    val isPlaying: LiveData<Boolean>
        get() = _isPlaying

    /**
     * postValue lets this be called from any thread; the value reaches observers later on the main
     * thread, and several quick posts may collapse into the last one.
     */
    fun commitIsPlaying(isPlaying: Boolean) {
        _isPlaying.postValue(isPlaying)
    }

    /**
     * True when the focus is on the last item. For example, with 5 items lastIndex is 4, so a
     * focus of 4 gives true. If the list value is null, the right side is null and the result is
     * true only when focusIndex.value is also null.
     */
    fun isFinishStudy() = store.focusIndex.value == store.studyContentList.value?.lastIndex

    fun savedIdRecord() = store.savedIdRecord.asObservable().toLiveData()

    /**
     * Ignores modelClass and always builds this view model from the given store, which is why the
     * cast is unchecked.
     */
    class Factory(private val store: AfterStudyReviewStore) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AfterStudyReviewBaseViewModel(store) as T
    }
}
