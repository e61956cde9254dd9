/*
 * Builds a request object holding one question's study progress from a stored
 * ContentsQuestionStatus record. The secondary constructor copies most fields unchanged. It
 * renames status to acquire_status and primary_key to unique_key. It turns the unix timestamp into
 * a formatted string and converts need_update_history with the toBoolean extension.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.common

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import java.io.Serializable
import java.util.Date

/**
 * Implements java.io.Serializable rather than the kotlinx annotation, so instances work with Java
 * serialization.
 */
data class ContentQuestionStatusRequest(
    val id_test: String?,
    val update_at: String,
    val num_part: Int,
    val num_question: Int,
    val latest_is_correct: Int,
    val latest_is_uneasy: Int,
    val study_count: Int,
    val read_count: Int,
    val uncorrect_count: Int,
    val uneasy_count: Int,
    val acquire_status: Int,
    val has_dictated: Int,
    val dictated_index: Int,
    val need_update_history: Boolean,
    val choiced_answer: Int,
    val unique_key: String,
) : Serializable {
    /**
     * update_at_unix is treated as seconds, so 90 becomes 90000 milliseconds for Date. The 1000L
     * literal makes the product a Long, which keeps it from overflowing Int.
     */
    constructor(
        questionStatus: ContentsQuestionStatus
    ) : this(
        id_test = questionStatus.id_test,
        update_at = CommonUtils.convertDateToString(Date(questionStatus.update_at_unix * 1000L)),
        num_part = questionStatus.num_part,
        num_question = questionStatus.num_question,
        latest_is_correct = questionStatus.latest_is_correct,
        latest_is_uneasy = questionStatus.latest_is_uneasy,
        study_count = questionStatus.study_count,
        read_count = questionStatus.read_count,
        uncorrect_count = questionStatus.uncorrect_count,
        uneasy_count = questionStatus.uneasy_count,
        acquire_status = questionStatus.status,
        has_dictated = questionStatus.has_dictated,
        dictated_index = questionStatus.dictated_index,
        need_update_history = questionStatus.need_update_history.toBoolean(),
        choiced_answer = questionStatus.choiced_answer,
        unique_key = questionStatus.primary_key
    )
}
