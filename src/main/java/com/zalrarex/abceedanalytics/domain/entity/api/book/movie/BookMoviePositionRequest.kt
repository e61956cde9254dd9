/*
 * Serializable request body carrying a user's playback position for a movie, tied to a watch log
 * key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import kotlinx.serialization.Serializable

@Serializable
data class BookMoviePositionRequest(
    val id_user: String,
    val unique_key: String,
    val watch_log_key: String,
    val position: Float,
)
