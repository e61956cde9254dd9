/*
 * Carries a classroom task's detail data, decoded with kotlinx.serialization and also
 * java.io.Serializable, so the object can go through Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

/**
 * Missing list and id_class keys decode to empty values, but an explicit null stays null;
 * score_overview has no default, so its key must be present.
 */
@Serializable
data class TaskDetailResponse(
    val task_info: TaskDetail,
    val submitted_list: List<SubmittedTask>? = listOf(),
    val score_overview: ScoreOverView?,
    val average_acquire_list: List<AverageAcquire>? = listOf(),
    val user_acquire_list: List<UserAcquire>? = listOf(),
    val id_class: String? = "",
    val answer_url_base: String ?= null,
    val is_movieplusphrase: Boolean = false
) : java.io.Serializable
