package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import u7.e_2

@Serializable
enum class DictationAnswerType {

    /**
     * kotlinx matches only these lowercase names; the constant names themselves are not accepted
     * on decode.
     */
    @SerialName("sort")
    @e_2(name = "sort")
    Sort,

    @SerialName("keyboard")
    @e_2(name = "keyboard")
    Keyboard
}
