/*
 * Classifies classroom tasks by integer code and builds labels for them. getDisplayDetailString
 * fills its line from the TaskDetail's goal or question fields, depending on the type.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail

enum class TaskType(val rawValue: Int) {
    MARKSHEET_TEST(1),
    ACQUIRE(2),
    QUIZ(3),
    MOCK_EXAM(4),
    QUESTIONNAIRE(6),
    VIDEO(7);

    companion object {
        /**
         * No constant has code 5, so fromRawValue(5) returns null, as does any other unlisted
         * code.
         */
        private val rawValueToType = values().associateBy { it.rawValue }
        fun fromRawValue(rawValue: Int): TaskType? = rawValueToType[rawValue]
    }

    fun getDisplayText(context: Context): String {
        return when (this) {
            MARKSHEET_TEST -> {
                context.getString(R.string.marksheet_test)
            }

            ACQUIRE -> {
                context.getString(R.string.acquire)
            }

            QUIZ -> {
                context.getString(R.string.quiz)
            }

            MOCK_EXAM -> "オンライン模試"
            QUESTIONNAIRE -> "アンケート課題"
            VIDEO -> "動画課題"
        }
    }

    fun getDisplayDetailString(task: TaskDetail, context: Context): String {
        return when (this) {
            MARKSHEET_TEST -> {
                context.getString(R.string.confirm_marksheet_test)
            }

            ACQUIRE -> {
                // acquire_goal fills the resource's format placeholder, and quiz_goal fills it the
                // same way below.
                String.format(context.getString(R.string.task_acquire_count), task.acquire_goal)
            }

            QUIZ -> {
                String.format(context.getString(R.string.quiz_each), task.quiz_goal)
            }

            MOCK_EXAM -> {
                // Appends the question count to the task name, so a task named "Mock 1" with 100
                // questions becomes "Mock 1(100問)".
                task.name_task + "(${task.amount_question}問)"
            }
            QUESTIONNAIRE -> {
                "アンケート提出"
            }
            VIDEO -> {
                "動画"
            }
        }
    }
}
