/*
 * Carries the parameters of a user's recommended-question request, several of which are nullable
 * filters.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory

/**
 * allow_original_word defaults to true when a caller leaves it out.
 */
data class UserRecommendedQuestionRequest(
  val id_user: String,
  val test_type: String,
  val tag: String?,
  val target_id_book: String?,
  val difficulty: Int,
  val id_tab: String,
  val category_list: List<RequestCategory>?,
  val training_test_type: String?,
  val training_tag: TrainingTag?,
  val allow_original_word: Boolean = true,
)
