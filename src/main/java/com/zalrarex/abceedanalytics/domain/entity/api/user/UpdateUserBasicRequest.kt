/*
 * Holds user account, score, goal, notification, learning-field and identifier values, each of
 * them optional.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.value.LearningField

/**
 * Every property defaults to null, so a caller passes named arguments for only the values it sets,
 * and copy() can derive variants from an existing instance.
 */
data class UpdateUserBasicRequest(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val now_score: Int? = null,
    val target_score: Int? = null,
    val weekly_goal_minute: Int? = null,
    val need_weekly_remind_notification: Boolean? = null,
    val allow_campaign: Boolean? = null,
    val allow_notification: Boolean? = null,
    val learning_field: LearningField? = null,
    val video_genres: List<String>? = null,
    val idf: String? = null,
    val adid: String? = null,
    val gps_adid: String? = null,
)
