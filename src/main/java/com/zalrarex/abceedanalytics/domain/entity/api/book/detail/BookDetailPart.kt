/*
 * Holds statistics for one part of a book: its number, name, question count and average score.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

/**
 * All fields default to null, so an empty instance can be built without arguments.
 */
data class BookDetailPart (
        var num_part: Int? = null,
        var name_part: String? = null,
        var amount_question: Int? = null,
        var avg_score_part: Double? = null
) : Serializable
