/*
 * A kotlinx-serializable error body that holds only a message string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class MovieErrorResponse(
    val message: String
)
