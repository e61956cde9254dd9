/*
 * Holds the parameters for a book contents question request; it is a plain immutable value with no
 * logic.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.recommend

/**
 * The last two flags default to false and can be omitted, but the three nullable fields have no
 * defaults and must be passed, even as null.
 */
data class BookContentsQuestionRequestData(
    val id_user: String,
    val unique_key_list: List<String>,
    val download_limit: Int,
    val need_added_question: Boolean,
    val is_streaming: Int,
    val id_record: String?,
    val focused_unique_key: String?,
    val streaming_range: Int?,
    val from_reference: Boolean = false,
    val need_word_reference: Boolean = false
)
