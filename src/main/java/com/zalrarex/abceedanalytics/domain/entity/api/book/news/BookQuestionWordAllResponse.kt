/*
 * Carries a book category's word data, grouped by part of speech, plus references and a nullable
 * next offset.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class BookQuestionWordAllResponse(
    val book_category: String,
    val average_level: Int,
    val pos_list: List<Pos>,
    val base_ref_list: List<Reference>,
    val base_ref_phrase_list: List<String>,
    val next_offset: Int?
) : Serializable
