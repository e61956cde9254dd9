/*
 * Flat immutable record for one scenario; every field is non-null, and the date, colour code and
 * image locations are kept as raw strings rather than parsed types.
 */
package com.zalrarex.abceedanalytics.entity.api.conversation

data class ConversationTopScenarioResponse(
    val id: Int,
    val category: String,
    val name: String,
    val description: String,
    val level: String,
    val image_url: String,
    val home_image_url: String,
    val use_image_url: String,
    val vertical_image_url: String,
    val horizontal_image_url: String,
    val font_color_code: String,
    val published_date: String,
    val recommended: Boolean,
    val is_freemium: Boolean
)
