package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import com.google.gson.annotations.SerializedName

import u7.e_2

/**
 * Each value repeats its SerializedName so fromString and Gson accept the same strings; keep them
 * equal.
 */
enum class OptionStudyType(val value: String) {
    @SerializedName("readaloud")
    @e_2(name = "readaloud")
    Readaloud("readaloud"),

    @SerializedName("overlapping")
    @e_2(name = "overlapping")
    Overlapping("overlapping"),

    @SerializedName("shadowing")
    @e_2(name = "shadowing")
    Shadowing("shadowing"),

    @SerializedName("speech")
    @e_2(name = "speech")
    Speech("speech"),

    @SerializedName("jaToEn")
    @e_2(name = "jaToEn")
    JaToEn("jaToEn"),

    @SerializedName("copy")
    @e_2(name = "copy")
    Copy("copy"),

    @SerializedName("sort")
    @e_2(name = "sort")
    Sort("sort"),

    @SerializedName("initial")
    @e_2(name = "initial")
    Initial("initial");

    companion object {
        /**
         * Exact, case-sensitive match: "jaToEn" gives JaToEn, but "jatoen" or any unlisted string
         * returns null.
         */
        fun fromString(str: String): OptionStudyType? {
            return values().find { it.value == str }
        }
    }
}
