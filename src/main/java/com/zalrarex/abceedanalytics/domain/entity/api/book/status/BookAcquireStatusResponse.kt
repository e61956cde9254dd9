/*
 * Turns one server acquire-status record into a local model, either the book-level AcquiredStatus
 * or the task-scoped TaskAcquireStatus. Both methods copy the identifiers, clear
 * need_send_to_server, normalise the status, convert update_at to seconds and set the primary key
 * last. Only the task variant also copies id_task.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.status

import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable

data class BookAcquireStatusResponse(
    val id_task: String,
    val id_book: String,
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val acquire_status: Int,
    val update_at: String,
    val is_delete: Int
) : Serializable {
    /**
     * Returns a new model on each call. If convertStringToDate yields null, update_at_unix keeps
     * the model's default. Otherwise the milliseconds are truncated to whole seconds, so
     * 1_700_000_123_456 becomes 1_700_000_123.
     */
    fun convertToRealmModel(): AcquiredStatus {
        val model = AcquiredStatus()
        model.id_book = id_book
        model.id_test = id_test
        model.num_part = num_part
        model.num_question = num_question
        model.need_send_to_server = 0

        // Only ACQUIRED and UNANSWERED pass through unchanged; every other code, including unknown
        // ones, is stored as NEED_REVIEW.
        when (acquire_status) {
            AcquiredStatusType.ACQUIRED.rawValue -> model.status =
                AcquiredStatusType.ACQUIRED.rawValue
            AcquiredStatusType.UNANSWERED.rawValue -> model.status =
                AcquiredStatusType.UNANSWERED.rawValue
            else -> model.status = AcquiredStatusType.NEED_REVIEW.rawValue
        }

        // Stored as Unix time in seconds
        CommonUtils.convertStringToDate(update_at)
            ?.let { model.update_at_unix = it.time / 1_000L }

        // Runs after all fields are assigned, so any field the key generator reads already holds
        // this response's values.
        model.primary_key = model.generatePrimaryKey()
        return model
    }
    /**
     * Follows the same steps and rules as convertToRealmModel, but also stores id_task.
     */
    fun convertToTaskRealmModel(): TaskAcquireStatus {
        val model = TaskAcquireStatus()
        model.id_task = id_task
        model.id_book = id_book
        model.id_test = id_test
        model.num_part = num_part
        model.num_question = num_question
        model.need_send_to_server = 0

        when (acquire_status) {
            AcquiredStatusType.ACQUIRED.rawValue -> model.status =
                AcquiredStatusType.ACQUIRED.rawValue
            AcquiredStatusType.UNANSWERED.rawValue -> model.status =
                AcquiredStatusType.UNANSWERED.rawValue
            else -> model.status = AcquiredStatusType.NEED_REVIEW.rawValue
        }

        // Stored as Unix time in seconds
        CommonUtils.convertStringToDate(update_at)
            ?.let { model.update_at_unix = it.time / 1_000L }

        model.primary_key = model.generatePrimaryKey()
        return model
    }
}
