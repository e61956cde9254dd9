package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

import com.squareup.moshi.Json

data class ColorRange(
    val location: Int,
    val length: Int,
    val type: ColorRangeType
) : Serializable {
    /**
     * Each constant's value string matches its Json name, so the two must be changed together.
     */
    enum class ColorRangeType(var value: String) {
        @Json(name = "perfect")
        PERFECT("perfect"),

        @Json(name = "close")
        CLOSE("close"),

        @Json(name = "wrong")
        WRONG("wrong");
    }
}
