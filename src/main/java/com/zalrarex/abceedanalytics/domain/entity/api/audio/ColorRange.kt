package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

import u7.e_2

data class ColorRange(
    val location: Int,
    val length: Int,
    val type: ColorRangeType
) : Serializable {
    /**
     * Each constant's value string matches its e_2 name, so the two must be changed together.
     */
    enum class ColorRangeType(var value: String) {
        @e_2(name = "perfect")
        PERFECT("perfect"),

        @e_2(name = "close")
        CLOSE("close"),

        @e_2(name = "wrong")
        WRONG("wrong");
    }
}
