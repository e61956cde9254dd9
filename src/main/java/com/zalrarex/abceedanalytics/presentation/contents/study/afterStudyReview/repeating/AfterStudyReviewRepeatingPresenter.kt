/*
 * Turns repeating-review UI calls into Flux actions. Each method builds one action and sends it
 * through the dispatcher; it returns nothing and reads no state. Whatever handles those actions
 * must update the store the view observes.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingRecordingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingRecordingEndAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingRecordingRecordingStopAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingRecordingStartAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCase

class AfterStudyReviewRepeatingPresenter(
        var dispatcher: FluxDispatcher,
        val useCase: AfterStudyReviewRepeatingUseCase,
        val store: AfterStudyReviewRepeatingStore
) {
    /**
     * Only begin carries data: the content being reviewed. The other actions are empty.
     */
    fun begin(content: ContentsStatusViewModel) {
        AfterStudyReviewRepeatingRecordingBeginAction(content).sendTo(dispatcher)
    }

    fun end() {
        AfterStudyReviewRepeatingRecordingEndAction().sendTo(dispatcher)
    }

    /**
     * No order is checked here: start, stop, begin and end are sent exactly as they are called.
     */
    fun startRecording() {
        AfterStudyReviewRepeatingRecordingStartAction().sendTo(dispatcher)
    }

    fun stopRecording() {
        AfterStudyReviewRepeatingRecordingRecordingStopAction().sendTo(dispatcher)
    }
}
