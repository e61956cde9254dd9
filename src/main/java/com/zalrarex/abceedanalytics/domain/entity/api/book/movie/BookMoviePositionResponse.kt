/*
 * Serializable position response whose only field, watch_log_key, matches its JSON key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import kotlinx.serialization.Serializable

@Serializable
data class BookMoviePositionResponse(
    val watch_log_key: String,
)
