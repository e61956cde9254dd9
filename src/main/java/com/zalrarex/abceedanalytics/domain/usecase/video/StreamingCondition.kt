/*
 * Serializable value object that carries three MovieQuality settings: mobile, Wi-Fi and default.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import kotlinx.serialization.Serializable

@Serializable
data class StreamingCondition(
    val mobileQuality: MovieQuality,
    val wifiQuality: MovieQuality,
    val defaultQuality: MovieQuality,
)
