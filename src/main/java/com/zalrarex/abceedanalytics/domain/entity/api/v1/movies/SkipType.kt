package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Gson and Json names must both match the same lowercase wire values.
 */
enum class SkipType {
    @SerializedName("opening")
    @Json(name = "opening")
    Opening,

    @SerializedName("ending")
    @Json(name = "ending")
    Ending
}
