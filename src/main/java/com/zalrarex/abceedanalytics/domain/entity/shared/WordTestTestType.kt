package com.zalrarex.abceedanalytics.domain.entity.shared

import com.google.gson.annotations.SerializedName

import u7.e_2

enum class WordTestTestType {
    @SerializedName("choice")
    @e_2(name="choice")
    Choice,

    @SerializedName("typing")
    @e_2(name="typing")
    Typing,

    @SerializedName("")
    @e_2(name="")
    Nothing;

    companion object {
        /**
         * Index follows declaration order (Choice=0, Typing=1, Nothing=2); any other index throws.
         */
        fun get(idx: Int) = values()[idx]
    }
}
