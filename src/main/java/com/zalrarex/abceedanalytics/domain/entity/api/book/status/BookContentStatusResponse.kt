/*
 * Converts one server content-status record for a single question into a local model, either the
 * book-level ContentsQuestionStatus or the task-scoped TaskContentsQuestionStatus. Each method
 * copies the book, test, part and question identifiers, normalises acquire_status, and copies
 * latest_is_uneasy with the counters and dictation fields. It then clears need_send_to_server,
 * converts update_at to whole seconds and generates the primary key last.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.status

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable

data class BookContentStatusResponse(
    val id_task: String,
    val id_book: String,
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val acquire_status: Int,
    val update_at: String,
    val latest_is_correct: Int,
    val latest_is_uneasy: Int,
    val study_count: Int,
    val read_count: Int,
    val uncorrect_count: Int,
    val uneasy_count: Int,
    val has_dictated: Int,
    val dictated_index: Int,
    val is_delete: Int
) : Serializable {
    /**
     * Builds a new ContentsQuestionStatus on each call without id_task. When convertStringToDate
     * yields null, update_at_unix is left at its default rather than overwritten.
     */
    fun convertToRealmModel(): ContentsQuestionStatus {
        val model = ContentsQuestionStatus()
        model.id_book = id_book
        model.id_test = id_test
        model.num_part = num_part
        model.num_question = num_question
        // ACQUIRED and UNANSWERED are kept as they are; any other value, known or not, falls back
        // to NEED_REVIEW.
        when (acquire_status) {
            AcquiredStatusType.ACQUIRED.rawValue -> model.status =
                AcquiredStatusType.ACQUIRED.rawValue
            AcquiredStatusType.UNANSWERED.rawValue -> model.status =
                AcquiredStatusType.UNANSWERED.rawValue
            else -> model.status = AcquiredStatusType.NEED_REVIEW.rawValue
        }
        model.latest_is_uneasy = latest_is_uneasy
        model.study_count = study_count
        model.read_count = read_count
        model.uncorrect_count = uncorrect_count
        model.uneasy_count = uneasy_count
        model.has_dictated = has_dictated
        model.dictated_index = dictated_index
        model.need_send_to_server = 0

        // Stored as Unix time in seconds
        CommonUtils.convertStringToDate(update_at)
            ?.let { model.update_at_unix = it.time / 1_000L }

        // Generated only after every field is set, so any field the key generator reads already
        // holds this record's values.
        model.primary_key = model.generatePrimaryKey()
        return model
    }

    /**
     * Runs the same steps as convertToRealmModel, plus id_task. The status mapping and timestamp
     * truncation behave the same way, so 1_700_000_123_456 ms becomes 1_700_000_123.
     */
    fun convertToTaskRealmModel(): TaskContentsQuestionStatus {
        val model = TaskContentsQuestionStatus()
        model.id_task = id_task
        model.id_book = id_book
        model.id_test = id_test
        model.num_part = num_part
        model.num_question = num_question
        when (acquire_status) {
            AcquiredStatusType.ACQUIRED.rawValue -> model.status =
                AcquiredStatusType.ACQUIRED.rawValue
            AcquiredStatusType.UNANSWERED.rawValue -> model.status =
                AcquiredStatusType.UNANSWERED.rawValue
            else -> model.status = AcquiredStatusType.NEED_REVIEW.rawValue
        }
        model.latest_is_uneasy = latest_is_uneasy
        model.study_count = study_count
        model.read_count = read_count
        model.uncorrect_count = uncorrect_count
        model.uneasy_count = uneasy_count
        model.has_dictated = has_dictated
        model.dictated_index = dictated_index
        model.need_send_to_server = 0

        // Stored as Unix time in seconds
        CommonUtils.convertStringToDate(update_at)
            ?.let { model.update_at_unix = it.time / 1_000L }

        // Kept last for the same reason as in convertToRealmModel, after id_task and all other
        // fields are assigned.
        model.primary_key = model.generatePrimaryKey()
        return model
    }
}
