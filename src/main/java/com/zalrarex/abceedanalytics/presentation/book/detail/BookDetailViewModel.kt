/*
 * Holds the observable state of the book detail screen. Each private MutableLiveData is exposed
 * only as a read-only LiveData, and its matching post method is the one way to change it. Every
 * post method uses postValue, so callers on background threads can publish results and observers
 * receive them on the main thread. If several posts land before the main thread runs, only the
 * last value is delivered.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.MyListResult
import com.zalrarex.abceedanalytics.domain.value.BookTestType

class BookDetailViewModel: ViewModel() {

    private val _error = MutableLiveData<Exception>()
    /**
     * Keeps the last posted exception, so an observer that subscribes again, such as after a
     * configuration change, receives the same error a second time.
     */
    val error: LiveData<Exception> get() = _error

    private val _detail = MutableLiveData<BookDetailResponse>()
    val detail: LiveData<BookDetailResponse> get() = _detail

    private val _isUpdatedSubscription = MutableLiveData<Boolean>()
    val isUpdatedSubscription: LiveData<Boolean> get() = _isUpdatedSubscription

    private val _historyList = MutableLiveData<List<TestRecordEntity>>()
    val historyList: LiveData<List<TestRecordEntity>> get() = _historyList

    /**
     * Unlike the other fields, this one is exposed as MutableLiveData and created on first access.
     * Outside code can set it directly as well as through postIsLoading.
     */
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private val _isMyListContent = MutableLiveData<Boolean>()
    val isMyListContent: LiveData<Boolean> get() = _isMyListContent

    private val _contentPrepared = MutableLiveData<Boolean>()
    val contentPrepared: LiveData<Boolean> get() = _contentPrepared

    private val _isNeedIntroduce = MutableLiveData<Boolean>()
    val isNeedIntroduce: LiveData<Boolean> get() = _isNeedIntroduce

    private val _bookTestTypeList = MutableLiveData<List<BookTestType>>()
    val bookTestTypeList: LiveData<List<BookTestType>> get() = _bookTestTypeList

    private val _questionAmount = MutableLiveData<Int>()
    val questionAmount: LiveData<Int> get() = _questionAmount

    /**
     * Nullable, so null is a valid posted value that observers must handle.
     */
    private val _bookDetailExam = MutableLiveData<BookDetailExam?>()
    val bookDetailExam: LiveData<BookDetailExam?> get() = _bookDetailExam

    private val _examAcquireStatus = MutableLiveData<ExamAcquireStatus>()
    val examAcquireStatus: LiveData<ExamAcquireStatus> get() = _examAcquireStatus

    private val _goal = MutableLiveData<TestGoalEntity?>()
    val goal: LiveData<TestGoalEntity?> get() = _goal

    private val _myListResult = MutableLiveData<MyListResult>()
    val myListResult: LiveData<MyListResult> get() = _myListResult

    /**
     * A plain property, not LiveData. Changing it notifies no observer, and it lasts as long as
     * the ViewModel does.
     */
    var showFullRecords = false

    fun postBookDetailExam(exam: BookDetailExam?) {
        _bookDetailExam.postValue(exam)
    }
    fun postBookTestTypeList(list: List<BookTestType>) {
        _bookTestTypeList.postValue(list)
    }
    fun postContentPrepared(isPrepared: Boolean) {
        _contentPrepared.postValue(isPrepared)
    }
    fun postDetail(bookDetail: BookDetailResponse) {
        _detail.postValue(bookDetail)
    }
    fun postError(exception: Exception) {
        _error.postValue(exception)
    }
    fun postExamAcquireStatus(status: ExamAcquireStatus) {
        _examAcquireStatus.postValue(status)
    }
    fun postGoal(goal: TestGoalEntity?) {
        _goal.postValue(goal)
    }
    fun postHistoryList(list: List<TestRecordEntity>) {
        _historyList.postValue(list)
    }
    /**
     * Uses postValue, so a pending post can overwrite a value that was set directly on isLoading
     * from the main thread.
     */
    fun postIsLoading(loading: Boolean) {
        isLoading.postValue(loading)
    }
    fun postIsMyListContent(isMyListContent: Boolean) {
        _isMyListContent.postValue(isMyListContent)
    }
    fun postIsNeedIntroduce(isNeed: Boolean) {
        _isNeedIntroduce.postValue(isNeed)
    }
    fun postIsUpdatedSubscription(isUpdated: Boolean) {
        _isUpdatedSubscription.postValue(isUpdated)
    }
    fun postMyListResult(result: MyListResult) {
        _myListResult.postValue(result)
    }
    fun postQuestionAmount(amount: Int) {
        _questionAmount.postValue(amount)
    }
}
