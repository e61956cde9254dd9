package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

/**
 * Each constant has one wire name under both SerializedName and Json; keep them identical.
 */
enum class TrainingTag {
    @SerializedName("word")
    @Json(name = "word")
    Word,

    @SerializedName("phrase")
    @Json(name = "phrase")
    Phrase,

    @SerializedName("partial")
    @Json(name = "partial")
    Partial,

    ;

}
