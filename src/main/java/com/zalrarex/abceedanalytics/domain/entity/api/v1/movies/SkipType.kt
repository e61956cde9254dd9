package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * Gson, Json and SerialName names must all match the same lowercase wire values.
 */
enum class SkipType {
    @SerializedName("opening")
    @Json(name = "opening")
    @SerialName("opening")
    Opening,

    @SerializedName("ending")
    @Json(name = "ending")
    @SerialName("ending")
    Ending
}
