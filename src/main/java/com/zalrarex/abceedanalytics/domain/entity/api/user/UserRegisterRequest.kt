/*
 * Carries the fields sent to register a user.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

/**
 * os_type is "android" unless a caller passes another value.
 */
data class UserRegisterRequest(
  val name_user: String?,
  val now_score: Int?,
  val target_score: Int?,
  val version_code: String,
  val start_trial: Boolean,
  val os_type: String = "android",
)
