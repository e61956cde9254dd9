/*
 * Describes one teacher correction in a Moshi-parsed response: the word it targets, the kind of
 * change, its range, an optional comment, and who updated it when.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime

import com.squareup.moshi.Json

data class AICorrectionFeedbackCorrection(
    @Json(name = "word_id")
    val wordId: Int,

    @Json(name = "comment_id")
    val commentId: String,

    val edited: Edited,
    val offset: AICorrectionFeedbackCorrectionsOffset,
    val comment: String?,

    @Json(name = "id_teacher")
    val idTeacher: String,

    @Json(name = "name_teacher")
    val nameTeacher: String,

    @Json(name = "update_at")
    val updateAt: LocalDateTime
) {
    enum class Edited(val value: String) {
        @Json(name = "comment") COMMENT("comment"),
        @Json(name = "edit") EDIT("edit"),
        @Json(name = "del") DEL("del")
    }
}
