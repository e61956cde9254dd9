/*
 * Links one id_book value to its list of purpose strings, decoded from JSON.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import kotlinx.serialization.Serializable

@Serializable
data class VideoPurposeContentResource(
    val id_book: String,
    val purposes: List<String>,
)
