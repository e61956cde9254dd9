/*
 * Describes one phrase-training video item: English and Japanese phrase text, image URLs, bookmark
 * state and its training levels.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingResource(
    val one_phrase_id: Int,
    val thumbnail_image_url: String,
    val thumbnail_large_image_url: String,
    val title: String,
    val phrase_en: String,
    val phrase_ja: String,
    val is_bookmarked: Boolean,
    val video_title: String,
    val background_image_url: String,
    val levels: List<VideoOnePhraseTrainingLevelResource>
)
