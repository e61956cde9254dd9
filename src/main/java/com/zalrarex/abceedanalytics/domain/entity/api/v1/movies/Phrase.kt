/*
 * Holds one phrase record of a movie: its part and question numbers, playback start and end
 * positions, explanations, and the viewer's bookmark and memo state.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class Phrase(
    val id: Int,
    val num_part: Int,
    val num_question: Int,
    val serial_number: Int?,
    val phrase_key: String,
    val paragraph: Paragraph?,
    val explanation: String?,
    val supplement: String?,
    val start_position: Float,
    val end_position: Float,
    val show_ai_explanation: Boolean,
    val is_bookmarked: Boolean,
    @Contextual
    val bookmarked_at: Date?,
    val has_memo: Boolean,
    val display_position: DisplayPositionType,
)
