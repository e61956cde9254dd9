/*
 * Lists kinds of study option; each constant carries its wire name in value, repeated in the Gson
 * and Moshi annotations, and fromString maps a raw string back to its constant.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

enum class OptionStudyType(val value: String) {
    @SerializedName("readaloud")
    @Json(name = "readaloud")
    Readaloud("readaloud"),

    @SerializedName("overlapping")
    @Json(name = "overlapping")
    Overlapping("overlapping"),

    @SerializedName("shadowing")
    @Json(name = "shadowing")
    Shadowing("shadowing"),

    @SerializedName("speech")
    @Json(name = "speech")
    Speech("speech"),

    @SerializedName("jaToEn")
    @Json(name = "jaToEn")
    JaToEn("jaToEn"),

    @SerializedName("copy")
    @Json(name = "copy")
    Copy("copy"),

    @SerializedName("sort")
    @Json(name = "sort")
    Sort("sort"),

    @SerializedName("initial")
    @Json(name = "initial")
    Initial("initial");

    companion object {
        /**
         * Compares exactly against value, case included, so "jatoen" finds nothing because the
         * stored value is "jaToEn"; unknown input returns null instead of throwing as valueOf
         * would.
         */
        fun fromString(str: String): OptionStudyType? {
            return values().find { it.value == str }
        }
    }
}
