package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class LearningRange {
    @Json(name = "7d") Days7,
    @Json(name = "4w") Weeks4,
    @Json(name = "12w") Weeks12,
    @Json(name = "24w") Weeks24,
    @Json(name = "1y") Years1,
    @Json(name = "all") All
}
