/*
 * Serializable request body carrying a Google receipt string and its signature.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import kotlinx.serialization.Serializable

@Serializable
data class VideoProductsGoogleReceiptsRequest(
    val receipt: String,
    val signature:String
)
