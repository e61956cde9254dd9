/*
 * Holds one timed phrase of a movie, with its question metadata, texts and bookmark state, and
 * turns its second-based timestamps into millisecond values and ranges. The bookmark date is
 * @Contextual, so its serializer must be supplied at runtime.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Phrase(
    val start_second: Float,
    val end_second: Float,
    val is_empty: Boolean,

    val question_header_title: String,
    val name_part: String?,
    val num_part: Int,
    val num_question: Int,
    val question_unique_key: String,

    val paragraph: String,
    val paragraph_ja: String,
    val explanation_text: String?,
    val supplement: String?,

    val is_bookmarked: Boolean?,
    @Contextual
    val bookmark_update_at: Date?,
){
    fun getStartMs(): Long {
        // Multiplying and then calling toLong truncates toward zero, so 2.5 seconds gives 2500
        // milliseconds.
        return (start_second * 1000).toLong()
    }
    fun getEndMs(): Long {
        return (end_second * 1000).toLong()
    }
    // Inclusive millisecond range; the end millisecond itself belongs to the next phrase
    fun getPhraseMsRange(): LongRange {
        // With a start of 1.5 and an end of 3.0 seconds, this gives 1500..2999. If the start
        // equals the end, the range is empty.
        return LongRange(getStartMs(), getEndMs() - 1)
    }
}
