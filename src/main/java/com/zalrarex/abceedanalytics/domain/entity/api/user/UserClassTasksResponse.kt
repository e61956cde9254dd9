/*
 * Holds a user's class task state (done and to-do TaskInfo lists, task books and several allow
 * flags), readable by kotlinx.serialization and storable as java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable

/**
 * The alias keeps this kotlinx annotation apart from the java.io.Serializable interface
 * implemented below; task_books is the only non-nullable property, so a null there cannot be held.
 */
@Serializable2
data class UserClassTasksResponse(
        val allow_unlimited: Boolean?,
        val done_task_list: List<TaskInfo>?,
        val todo_task_list: List<TaskInfo>?,
        val task_books: List<TaskBook>,
        val allow_all_book_mock_exam: Boolean?,
        val allow_today_video_phrase: Boolean?,
        val allow_live_lecture: Boolean?,
        val allow_conversation: Boolean?,
): Serializable
