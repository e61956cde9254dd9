/*
 * Holds one conversation lesson's serialized data and converts its stored font color code into an
 * Android Color on request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import android.graphics.Color
import java.text.ParseException
import kotlinx.serialization.Serializable

@Serializable
data class ConversationLessonResource(
    val id: Int,
    val number: Int,
    val name: String,
    val image_url: String,
    val is_locked: Boolean,
    val achievement_rate: Int,
    val summary: String,
    val purposes: List<String>,
    val font_color_code: String,
    val is_freemium: Boolean,
    val home_character: ConversationCharacterResource,
    val home_bg_image_web_url: String,
    val home_bg_image_sp_url: String,
    val thumbnail_url: String
) : java.io.Serializable {
    fun getFontColor(): Color {
        try {
            // parseColor turns the code string into a packed ARGB int, which valueOf wraps as a
            // Color object.
            return Color.valueOf(Color.parseColor(font_color_code))
        } catch (e: ParseException) {
            throw IllegalArgumentException(e.message)
        }
    }
}
