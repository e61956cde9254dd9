/*
 * Bundles a phrase review result with no logic of its own: the total question count and question
 * list, the review way, the past-days, wrong-count and optional status filter values, and the
 * action type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressReviewResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes

data class VideoPhraseModeReviewResult(
  val totalQuestionCount: Int,
  val reviewWayType: ReviewWayTypes,
  val filterOfPastDaysCount: Int,
  val filterOfWrongCount: Int,
  val filterOfQuestionStats: QuestionStatus?,
  val modeReviewActionType: ModeReviewActionType,
  val questionList: List<PhraseLearningProgressReviewResource>,
)
