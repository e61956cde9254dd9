/*
 * Holds the single message of an error reply and is serializable through kotlinx serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.common

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val message: String
)
