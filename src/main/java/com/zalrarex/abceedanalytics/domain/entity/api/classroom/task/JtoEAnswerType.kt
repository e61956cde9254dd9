/*
 * Two answer types with lowercase wire names set for Gson through SerializedName and for Moshi
 * through Json.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

enum class JtoEAnswerType {
    @SerializedName("sort")
    @Json(name = "sort")
    Sort,

    @SerializedName("pronounce")
    @Json(name = "pronounce")
    Pronounce,
}
