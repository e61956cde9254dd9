/*
 * Enumerates the selectable time spans, serialized as short codes instead of the constant names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class LearningRange {
    /**
     * Keep both annotations' names equal so that kotlinx.serialization and Moshi agree.
     */
    @SerialName("7d") @Json(name = "7d") Days7,
    @SerialName("4w") @Json(name = "4w") Weeks4,
    @SerialName("12w") @Json(name = "12w") Weeks12,
    @SerialName("24w") @Json(name = "24w") Weeks24,
    @SerialName("1y") @Json(name = "1y") Years1,
    @SerialName("all") @Json(name = "all") All
}
