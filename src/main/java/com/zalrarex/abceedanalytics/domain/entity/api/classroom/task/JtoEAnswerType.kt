package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import com.google.gson.annotations.SerializedName

import u7.e_2

/**
 * Not kotlinx-serializable; Gson reads these lowercase names, and unknown strings decode to null.
 */
enum class JtoEAnswerType {
    @SerializedName("sort")
    @e_2(name = "sort")
    Sort,

    @SerializedName("pronounce")
    @e_2(name = "pronounce")
    Pronounce,
}
