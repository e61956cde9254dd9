/*
 * Holds one decoded movie response, grouping the movie with its product, learning state, videos,
 * scenes and one-phrase overviews.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video
import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys as written, and only phrase_learning may be null.
 */
@Serializable
data class MoviesResponse(
    val movie: Movie,
    val product: MovieProduct,
    val learning: MovieLearning,
    val videos: List<Video>,
    val scenes: List<VideoSceneResource>,
    val one_phrases: List<VideoOnePhraseOverViewResource>,
    val phrase_learning: PhraseLearningInfoResource?
)
