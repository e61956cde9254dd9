/*
 * Carries one record tied to a user, book and test, with names, image URL, score against full
 * score and timing fields; every property is nullable and mutable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import java.io.Serializable

/**
 * Timestamps stay unparsed strings, consume_time is a Double, and record_type and is_delete are
 * raw Int values with no enum or Boolean mapping.
 */
data class RecordResponse(
        var id_user: String?,
        var id_record: String?,
        var id_book: String?,
        var id_test: String?,
        var name_book: String?,
        var name_test: String?,
        var name_solve_type: String?,
        var img_url: String?,
        var record_type: Int?,
        var score: Int?,
        var full_score: Int?,
        var create_at: String?,
        var start_at: String?,
        var end_at: String?,
        var consume_time: Double?,
        var is_delete: Int?,
        var id_task: String?,
        var id_cource: String?,
        var contents_type: String?) : Serializable
