/*
 * Webinar platform enum whose constants serialize to the lowercase names "zoom" and "youtube".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WebinarPlatform {
    @SerialName("zoom")
    Zoom,

    @SerialName("youtube")
    YouTube,
}
