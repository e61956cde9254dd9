/*
 * Defines the events a child fragment raises toward its parent during review. Play, speed-rate and
 * stop-player events carry no data; the others carry a result, the key and status for moving on,
 * or an effect to play.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

abstract class AfterStudyReviewChildFragmentEvent {
    class ClickPlayBtn : AfterStudyReviewChildFragmentEvent()
    class ClickSpeedRateBtn : AfterStudyReviewChildFragmentEvent()
    class RequestResult(val result: AfterStudyReviewResult) : AfterStudyReviewChildFragmentEvent()
    class RequestToNext(val contentUniqueKey: String, val acquiredStatus: AcquiredStatusType) : AfterStudyReviewChildFragmentEvent()
    class RequestEffect(val effect: StudyEffectFragment.PlayEffectType) : AfterStudyReviewChildFragmentEvent()
    class RequestStopPlayer : AfterStudyReviewChildFragmentEvent()
}
