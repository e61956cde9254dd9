/*
 * Two answer types, each with its lowercase wire name set for both kotlinx.serialization and
 * Moshi.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json

@Serializable
enum class DictationAnswerType {

    @SerialName("sort")
    @Json(name = "sort")
    Sort,

    @SerialName("keyboard")
    @Json(name = "keyboard")
    Keyboard
}
