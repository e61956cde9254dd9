/*
 * Holds book detail state as separate RxProperty fields, each written only through its matching
 * commit method, which assigns the new value and does nothing else. No method reads or combines
 * fields, so callers decide the order of commits. A commit to one field leaves every other field
 * as it was, so error is not cleared when data later arrives and data is not cleared when an error
 * is committed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.utils.RxProperty

class BookDetailChildStore {

    val error = RxProperty<Exception>()
    val bookDetail = RxProperty<BookDetailResponse>()
    /**
     * Wrapped in Result so that a stored null exam reads as a finished lookup that found nothing;
     * this class only ever writes success values.
     */
    val bookDetailExam = RxProperty<Result<BookDetailExam?>>()
    val examAcquireStatus = RxProperty<ExamAcquireStatus>()

    val questionAmount = RxProperty<Int>()
    val isNeedIntroduce = RxProperty<Boolean>()
    val bookTestTypeList = RxProperty<List<BookTestType>>()
    /**
     * Same Result pattern as bookDetailExam: commitTestGoal stores success(null) when there is no
     * goal.
     */
    val testGoal = RxProperty<Result<TestGoalEntity?>>()

    // マイリスト有無
    val bookContainsInMyList = RxProperty<Boolean>()
    val myListResult = RxProperty<MyListResult>()

    // サブスク状態
    val subscriptionStatus = RxProperty<SubscriptionStatusResponse>()

    fun commitSubscriptionStatus(status: SubscriptionStatusResponse) {
        this.subscriptionStatus.value = status
    }

    fun commitMyListResult(result: MyListResult) {
        this.myListResult.value = result
    }

    /**
     * Overwrites any earlier exception, while bookDetail and the other fields keep their last
     * values.
     */
    fun commitFailure(exception: Exception) {
        this.error.value = exception
    }

    fun commitBookDetail(detail: BookDetailResponse) {
        this.bookDetail.value = detail
    }

    fun commitBookDetailExam(bookDetailExam: BookDetailExam?) {
        this.bookDetailExam.value = Result.success(bookDetailExam)
    }

    fun commitExamAcquireStatus(status: ExamAcquireStatus) {
        this.examAcquireStatus.value = status
    }

    fun commitQuestionAmount(amount: Int) {
        this.questionAmount.value = amount
    }

    fun commitBookContainsInMyList(contains: Boolean) {
        this.bookContainsInMyList.value = contains
    }

    fun commitIsNeedIntroduce(isNeedIntroduce: Boolean) {
        this.isNeedIntroduce.value = isNeedIntroduce
    }

    fun commitBookTestTypeList(list: List<BookTestType>) {
        this.bookTestTypeList.value = list
    }

    fun commitTestGoal(data: TestGoalEntity?) {
        this.testGoal.value = Result.success(data)
    }
}
