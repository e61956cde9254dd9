/*
 * Turns each after-study-review request from the UI into an action object and hands it to the Flux
 * dispatcher through sendTo. No method here computes a result or reads state; arguments go into
 * the action unchanged and in the order given. Whatever reacts to these actions sits behind the
 * dispatcher, so this class only decides which action type each request maps to. Start, mode and
 * speed changes, per-content progress, playback pause and resume, retry, finish and dismiss all
 * follow this same one-call pattern.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewChangeDictationModeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewDismissAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewModeChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewMoveNextContentAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewOldestKeyDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewPauseAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStudyFinishAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUpdateCurrentContentAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCaseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCaseBeginActionForLearned
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewVideoFetchRetryAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewVideoSpeedRateChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewVideoUpdateAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode

/**
 * Because dispatcher is a var, each call sends to whichever dispatcher is assigned at that moment,
 * and replacing it redirects only later actions.
 */
class AfterStudyReviewBasePresenter(
    var dispatcher: FluxDispatcher,
    val useCase: AfterStudyReviewUseCase
) {
    /**
     * Starts a review session from the book id, an optional task id (null is allowed), the keys
     * still to review and the full content list. The expression body returns whatever sendTo
     * returns, while most other methods return Unit.
     */
    fun begin(
        idBook: String,
        idTask: String?,
        remainingContentUniqueKeyList: List<String>,
        contentList: List<ContentsStatusViewModel>
    ) = AfterStudyReviewUseCaseBeginAction(
        idBook,
        idTask,
        remainingContentUniqueKeyList,
        contentList
    ).sendTo(dispatcher)

    /**
     * Like begin, but also carries the keys of contents already learned. Both key lists are
     * List<String>, so the compiler cannot catch a swap between learnedContentUniqueKeyList and
     * remainingContentUniqueKeyList.
     */
    fun beginForLearned(
        idBook: String,
        idTask: String?,
        learnedContentUniqueKeyList: List<String>,
        remainingContentUniqueKeyList: List<String>,
        contentList: List<ContentsStatusViewModel>
    ) {
        AfterStudyReviewUseCaseBeginActionForLearned(
            idBook,
            idTask,
            learnedContentUniqueKeyList,
            remainingContentUniqueKeyList,
            contentList
        )
            .sendTo(dispatcher)
    }

    /**
     * Switches between the two AfterStudyReviewMode values, Dictation and Repeating.
     */
    fun changeReviewMode(mode: AfterStudyReviewMode) {
        AfterStudyReviewModeChangeAction(mode)
            .sendTo(dispatcher)
    }

    fun changeVideoSpeedRate(speedRate: SpeedRate) {
        AfterStudyReviewVideoSpeedRateChangeAction(speedRate).sendTo(dispatcher)
    }

    /**
     * Reports the acquired status for one content, identified by its book id and unique key.
     */
    fun updateCurrentContent(
        idBook: String,
        contentUniqueKey: String,
        status: AcquiredStatusType
    ) {
        AfterStudyReviewUpdateCurrentContentAction(idBook, contentUniqueKey, status)
            .sendTo(dispatcher)
    }

    fun changeDictationMode(mode: DictationMode) {
        AfterStudyReviewChangeDictationModeAction(mode).sendTo(dispatcher)
    }

    fun updateVideoWatchLogKey() {
        // The action carries no arguments, so everything needed to update the key must come from
        // state held behind the dispatcher.
        AfterStudyReviewVideoUpdateAction().sendTo(dispatcher)
    }

    /**
     * Pause and resume are separate actions, and callers are expected to pair them.
     */
    fun pauseAfterStudyReview() {
        AfterStudyReviewPauseAction().sendTo(dispatcher)
    }

    fun resumeAfterStudyReview() {
        AfterStudyReviewResumeAction().sendTo(dispatcher)
    }

    fun retryVideoFetch() {
        AfterStudyReviewVideoFetchRetryAction().sendTo(dispatcher)
    }

    /**
     * Only the book id travels with this action, and the choice of the next content is made by the
     * action's handler.
     */
    fun moveNextContent(idBook: String) {
        AfterStudyReviewMoveNextContentAction(idBook).sendTo(dispatcher)
    }

    /**
     * Puts the Android Context into the action together with the book name and the collected
     * results. The expression body returns the result of sendTo.
     */
    fun finishStudy(
        nameBook: String,
        context: Context,
        resultList: List<AfterStudyReviewResult>
    ) = AfterStudyReviewStudyFinishAction(nameBook, context, resultList).sendTo(dispatcher)

    fun dismissAfterStudyReview() {
        AfterStudyReviewDismissAction().sendTo(dispatcher)
    }

    /**
     * Sends a parameterless request to drop the oldest stored key; the outcome is visible to the
     * UI through the store's hasDeletedOldestKey stream.
     */
    fun deleteOldestKey() {
        AfterStudyReviewOldestKeyDeleteAction().sendTo(dispatcher)
    }
}
