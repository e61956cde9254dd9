/*
 * Declares the operations of a book's review mode on the study top. One start call takes the book
 * id, an optional task, a review-only flag and the book contents. Setters then change one filter
 * or mode each, acquire status changes per content unique key, and extract runs on the current
 * state.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.TargetAcquireStatus
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

interface StudyTopModeReviewUseCase {

    fun startUseCase(
        idBook: String,
        task: TaskDetailResponse?,
        isModeReviewOnly: Boolean,
        bookContent: BooksContentsAllResponse
    )

    fun changeQuestionMode(isQuestion: Boolean, idBook: String)

    fun changeShuffleMode(isShuffleRequired: Boolean)

    fun changeTargetStatus(status: TargetAcquireStatus)

    fun changeCategories(filterCategories: List<FilterCategory>)
    fun changeTestType(filterTestType: FilterCondition.FilterTestType)
    fun changeMinAccuracy(accuracy: Int)
    fun changeMaxAccuracy(accuracy: Int)

    fun changeDaysFromLastStudied(days: Int)
    fun changeReviewWay(way: ReviewWayTypes)
    fun changeNarrowDownTestId(idTest: String?)
    fun changeUnEasyCount(count: Int)
    fun changeWrongCount(count: Int)

    /**
     * The task may be null, as in startUseCase, while the book id is always required.
     */
    fun changeAcquireStatus(
        uniqueKey: String,
        status: AcquiredStatusType,
        idBook: String,
        task: TaskDetailResponse?
    )

    /**
     * Takes the keys whose statuses are wanted and the one key currently selected among them.
     */
    fun fetchExplanationStatusList(uniqueKeyList: List<String>, selectedUniqueKey: String)

    fun extract()
}
