/*
 * Holds one movie record decoded or encoded with kotlinx.serialization, with property names in
 * snake_case so they serve directly as the serialized keys. Related titles are kept as lists of
 * plain string identifiers, alongside nested related-video and cast objects.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.entity.api.movie.SimpleRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * No property has a default value, so with default settings every key must appear when decoding.
 * The Date field is marked Contextual, so the serializers module in use must supply a Date
 * serializer or serialization fails at runtime.
 */
@Serializable
data class Movie(
    val id_book: String,
    val id_test: String,
    val image_url: String?,
    val has_preview: Boolean,
    val preview_url: String,
    val title: String,
    val title_ja: String,
    val published_year: Int,
    val genres: List<String>,
    val restricted: String,
    val playback_time: Int,
    val level: VideoLearningLevel,
    val provider: String,
    val subtitle_annotation: String,
    val story: String,
    val directors: List<MovieCast>,
    val actors: List<MovieCast>,
    val is_unlimited: Boolean,
    val same_series: List<String>,
    val same_genre: List<String>,
    val same_level: List<String>,
    val customers_watched: List<String>,
    val related_videos: List<SimpleRelatedVideo>,
    @Contextual
    val delivery_start_date: Date?,
    val phrase_learning_id_test_list: List<String>,
    val audio_languages: List<AudioLanguageType>,
    val video_type: VideoType,
    val is_freemium: Boolean,
    val transcript_id: Int?,
)
