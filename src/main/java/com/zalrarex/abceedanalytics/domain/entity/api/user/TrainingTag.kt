package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.google.gson.annotations.SerializedName

import u7.e_2

/**
 * Each constant has one wire name under both SerializedName and e_2; keep them identical.
 */
enum class TrainingTag {
    @SerializedName("word")
    @e_2(name = "word")
    Word,

    @SerializedName("phrase")
    @e_2(name = "phrase")
    Phrase,

    @SerializedName("partial")
    @e_2(name = "partial")
    Partial,

    ;

}
