/*
 * Holds the details of a one-phrase training video as decoded from serialized data, with no logic
 * beyond what a data class provides.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys as written, and no property has a default, so
 * default Json settings reject input missing any key.
 */
@Serializable
data class VideoOnePhraseTrainingDetailResource(
    val one_phrase_id: Int?,
    val id_book: String,
    val id_test: String,
    val phrase_learning_id_test_list: List<String>?,
    val thumbnail_image_url: String,
    val large_thumbnail_image_url: String,
    val title: String,
    val phrase_en: String?,
    val phrase_ja: String?,
    val category_name: String,
    val video_title: String,
    val description: String,
    val content_type: String,
    val is_watch_available: Boolean?,
    val is_bookmarked: Boolean?,
    val background_image_url: String
)
