/*
 * Holds the review-mode screen state, each field a private MutableLiveData behind a read-only
 * LiveData getter. Every post method uses postValue, so it may be called off the main thread. The
 * value then reaches observers later on the main thread, and of several posts to one field before
 * that delivery only the last is dispatched. Reading a field's value right after posting can
 * therefore still return the previous one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.ShowCategoryModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.History
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.FilterCondition
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.RecommendTestType

class StudyTopModeReviewViewModel : ViewModel() {
    // region Variables

    private val _idBook = MutableLiveData<String>()
    val idBook: LiveData<String>
        get() = _idBook
    /**
     * The only field given an initial value, so an observer of task receives null at once. The
     * others emit nothing until first posted.
     */
    private val _task = MutableLiveData<TaskDetailResponse?>(null)
    val task: LiveData<TaskDetailResponse?>
        get() = _task
    private val _recommendAccuracyRate = MutableLiveData<Float>()
    val recommendAccuracyRate: LiveData<Float>
        get() = _recommendAccuracyRate
    private val _recommendTestTypes = MutableLiveData<List<RecommendTestType>>()
    val recommendTestTypes: LiveData<List<RecommendTestType>>
        get() = _recommendTestTypes
    private val _reviewFilterCondition = MutableLiveData<FilterCondition>()
    val reviewFilterCondition: LiveData<FilterCondition>
        get() = _reviewFilterCondition
    private val _shuffleRequired = MutableLiveData<Boolean>()
    val shuffleRequired: LiveData<Boolean>
        get() = _shuffleRequired
    private val _reviewHistories = MutableLiveData<List<History>>()
    val reviewHistories: LiveData<List<History>>
        get() = _reviewHistories
    private val _reviewBaseCount = MutableLiveData<Int>()
    val reviewBaseCount: LiveData<Int>
        get() = _reviewBaseCount
    private val _reviewSearchHitAmount = MutableLiveData<Int>()
    val reviewSearchHitAmount: LiveData<Int>
        get() = _reviewSearchHitAmount

    private val _isQuestionMode = MutableLiveData<Boolean>()
    val isQuestionMode: LiveData<Boolean>
        get() = _isQuestionMode

    /**
     * Exposed as MutableLiveData with no post method, so callers set it directly.
     */
    val showCategories = MutableLiveData<List<ShowCategoryModel>>()

    // endregion
    // region Functions

    fun postIdBook(idBook: String) {
        // idBook holds no value until this delivery runs, so code reading it just after posting
        // sees it still unset.
        _idBook.postValue(idBook)
    }

    fun postTask(task: TaskDetailResponse?) {
        _task.postValue(task)
    }

    fun postRecommendAccuracyRate(rate: Float) {
        _recommendAccuracyRate.postValue(rate)
    }

    fun postRecommendTestTypes(list: List<RecommendTestType>) {
        _recommendTestTypes.postValue(list)
    }

    fun postReviewFilterCondition(cond: FilterCondition) {
        _reviewFilterCondition.postValue(cond)
    }

    fun postShuffleRequired(isRequired: Boolean) {
        // Several posts before the main thread runs collapse into the last one, so observers may
        // never see a brief true.
        _shuffleRequired.postValue(isRequired)
    }

    fun postReviewHistoryList(list: List<History>) {
        _reviewHistories.postValue(list)
    }

    fun postReviewBaseCount(count: Int) {
        _reviewBaseCount.postValue(count)
    }

    fun postReviewSearchHitAmount(amount: Int) {
        _reviewSearchHitAmount.postValue(amount)
    }

    fun postIsQuestionMode(isQuestionMode: Boolean) {
        _isQuestionMode.postValue(isQuestionMode)
    }

    // endregion
}
