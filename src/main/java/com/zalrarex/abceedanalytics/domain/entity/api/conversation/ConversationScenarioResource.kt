/*
 * Holds one conversation scenario as decoded from serialized data, with its text, level, image
 * links, font colour, publish date and flags.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import android.graphics.Color
import android.net.Uri
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Property names are used as serial keys unchanged. The Uri, Color and Date fields decode only if
 * the serializers module provides contextual serializers for those types, while the vertical and
 * horizontal image links stay plain strings.
 */
@Serializable
data class ConversationScenarioResource(
    val id: Int,
    val category: String,
    val name : String,
    val description: String,
    val level : String,
    @Contextual val image_url: Uri,
    @Contextual val home_image_url: Uri,
    @Contextual val use_image_url: Uri,
    @Contextual val font_color_code : Color,
    @Contextual val published_date : Date,
    val recommended: Boolean,
    val is_freemium: Boolean,
    val vertical_image_url: String,
    val horizontal_image_url: String,

)
