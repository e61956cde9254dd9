/*
 * Lists word test kinds with a numeric rawValue from 1 to 5 and a JSON name that both Gson and
 * Moshi read and write. A constant can be looked up either by ordinal or by rawValue.
 */
package com.zalrarex.abceedanalytics.domain.value

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

enum class WordTestType(val rawValue: Int) {
    @Json(name = "enToJa")
    @SerializedName("enToJa")
    EN_TO_JA(1),
    @Json(name = "jaToEn")
    @SerializedName("jaToEn")
    JA_TO_EN(2),
    @Json(name = "soundToJa")
    @SerializedName("soundToJa")
    SOUND_TO_JA(3),
    @Json(name = "phrase")
    @SerializedName("phrase")
    PHRASE(4),
    @Json(name = "enToEn")
    @SerializedName("enToEn")
    EN_TO_EN(5);

    companion object {
        private val valueToType = values().associateBy { it.rawValue }

        /**
         * Goes by ordinal, which here is rawValue minus one: get(0) is EN_TO_JA, and an index past
         * 4 throws.
         */
        fun get(idx: Int): WordTestType {
            return values()[idx]
        }

        /**
         * Returns null for any number outside 1..5.
         */
        fun getByRawValue(rawValue: Int): WordTestType? {
            return valueToType[rawValue]
        }
    }
}
