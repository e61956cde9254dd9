/*
 * Holds one phrase item decoded from a movie API response: English and Japanese text, a bookmark
 * flag, image URLs and titles.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseOverViewResource(
    val category_name: String,
    val is_bookmarked: Boolean,
    val one_phrase_id: Int,
    val phrase_en: String,
    val phrase_ja: String,
    val thumbnail_image_url: String,
    val background_image_url: String,
    val title: String,
    val video_title: String
)
