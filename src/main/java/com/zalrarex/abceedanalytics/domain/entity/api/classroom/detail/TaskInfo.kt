/*
 * Holds one classroom task as decoded from an API payload, field names matching the wire keys.
 * Optional fields default so absent keys still decode.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import com.zalrarex.abceedanalytics.domain.value.TaskType
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id_task, name_task, task_type, is_parent, name_child_task_list,
 * child_task_count, done_child_task_count and id_book are present, since they have no defaults.
 */
@Serializable
data class TaskInfo (
    val id_task: String,
    val name_book: String? = null,
    val name_task: String,
    val img_url: String? = null,
    val task_type: Int,
    val dead_line: String? = null,
    var acquired_ratio: Double? = null,
    var submitted_at: String? = null,
    var amount_question: Int? = null,
    var acquire_create_at: String? = null,
    var score: Int? = null,
    var full_score: Int? = null,
    var allow_show_answer: Boolean? = null,
    var is_parent: Boolean,
    var publish_at: String? = null,
    var id_task_parent: String? = null,
    val name_child_task_list: List<String>,
    val child_task_count: Int,
    val done_child_task_count: Int,
    val id_book: String,
    val conversation: ConversationTask? = null,
    val acquire_goal: Int = 0,
    val standalone_free_talk: StandaloneFreeTalkTask? = null
): java.io.Serializable {
    /**
     * A code that fromRawValue cannot map falls back to MARKSHEET_TEST instead of failing.
     */
    val taskType: TaskType
        get() = TaskType.fromRawValue(task_type) ?: TaskType.MARKSHEET_TEST
}
