package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.google.gson.annotations.SerializedName
import u7.e_2

/**
 * Gson and e_2 names must both match the same lowercase wire values.
 */
enum class SkipType {
    @SerializedName("opening")
    @e_2(name = "opening")
    Opening,

    @SerializedName("ending")
    @e_2(name = "ending")
    Ending
}
