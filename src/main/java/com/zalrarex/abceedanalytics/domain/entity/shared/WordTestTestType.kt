/*
 * Word test answer modes, each given the same JSON name for both Gson and Moshi.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

enum class WordTestTestType {
    @SerializedName("choice")
    @Json(name="choice")
    Choice,

    @SerializedName("typing")
    @Json(name="typing")
    Typing,

    @SerializedName("")
    @Json(name="")
    Nothing;

    companion object {
        /**
         * Indexes by declaration order (0 Choice, 1 Typing, 2 Nothing); any other index throws.
         */
        fun get(idx: Int) = values()[idx]
    }
}
