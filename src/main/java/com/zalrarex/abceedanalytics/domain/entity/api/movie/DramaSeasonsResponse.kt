/*
 * Holds one drama season as a single immutable, serializable value: descriptive fields, cast, the
 * episode list, product, learning data and lists of related titles.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.entity.api.movie.SimpleRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Properties are snake_case, so they match input keys without renaming. None has a default, so
 * decoding fails on any missing key. Date has no built-in serializer, so the Json instance's
 * serializers module must supply one for delivery_start_date.
 */
@Serializable
data class DramaSeasonsResponse(
    val id_book: String,
    val image_url: String?,
    val has_preview: Boolean,
    val preview_url: String,
    val title: String,
    val published_year: Int,
    val story: String,
    val level: VideoLearningLevel,
    val directors: List<MovieCast>,
    val actors: List<MovieCast>,
    val drama: Drama,
    val same_genre: List<String>,
    val same_level: List<String>,
    val customers_watched: List<String>,
    val related_videos: List<SimpleRelatedVideo>,
    val is_unlimited: Boolean,
    val episodes: List<DramaEpisode>,
    val product: DramaSeasonProduct,
    val learning: DramaLearning,
    @Contextual
    val delivery_start_date: Date,
    val audio_languages: List<AudioLanguageType>,
    val phrase_learning: DramaPhraseLearningInfoResource?
)
