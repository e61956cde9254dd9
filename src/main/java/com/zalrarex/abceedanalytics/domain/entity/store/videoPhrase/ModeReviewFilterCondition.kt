/*
 * Bundles the review-mode filter settings: a review way, a past-days count, a wrong-answer count
 * and an optional question status, which can be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes

data class ModeReviewFilterCondition(
    val reviewWayType : ReviewWayTypes,
    val filterOfPastDaysCount : Int,
    val filterOfWrongCount : Int,
    val filterOfQuestionStats : QuestionStatus?,
)
