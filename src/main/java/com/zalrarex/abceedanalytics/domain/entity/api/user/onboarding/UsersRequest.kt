/*
 * Onboarding request where only start_pro_trial has no default; os_type defaults to "android" and
 * every other field defaults to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding

data class UsersRequest(
    val os_type: String = "android",
    val now_score: Int? = null,
    val target_score: Int? = null,
    val weekly_goal_minute: Int? = null,
    val start_pro_trial: Boolean,
    val learning_field: String? = null,
    val surveys: List<SurveyItem>? = null
)
