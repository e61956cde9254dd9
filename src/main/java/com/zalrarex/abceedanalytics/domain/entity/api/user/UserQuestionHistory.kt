/*
 * Holds one user's nullable history for a single question: where it sits in a test, the chosen
 * answer, running counts, timestamps and status values; every field defaults to null, so it can be
 * built with no arguments.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

/**
 * As a data class, equality and hashCode cover every field, not just unique_key.
 */
data class UserQuestionHistory (
    var unique_key: String? = null,
    var id_test: String? = null,
    var num_part: Int? = null,
    var num_question: Int? = null,
    var is_uneasy: Int? = null,
    var is_correct: Int? = null,
    var name_book: String? = null,
    var test_type: String? = null,
    var grouping_key: String? = null,
    var word: String? = null,
    var choiced_answer: Int? = null,
    var study_count: Int? = null,
    var correct_count: Int? = null,
    var uncorrect_count: Int? = null,
    var uneasy_count: Int? = null,
    var latest_is_correct: Int? = null,
    var latest_is_uneasy: Int? = null,
    var create_at: String? = null,
    var update_at: String? = null,
    var read_count: Int? = null,
    var acquire_status: Int? = null,
    var has_dictated: Int? = null,
    var dictated_index: Int? = null,
    var is_delete: Int? = null,
) : Serializable
