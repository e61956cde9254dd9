/*
 * Lists the learning fields, each with a string value that also serves as its Moshi JSON name.
 * Values can be looked up through a map, and the isEiken and isToeic flags group the entries.
 */
package com.zalrarex.abceedanalytics.domain.value

import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class LearningField(val value: String) {
    @Json(name = "toeic")
    Toeic("toeic"),

    @Json(name = "video")
    Video("video"),

    @Json(name = "conversation")
    Conversation("conversation"),

    @Json(name = "eiken_1")
    Eiken1("eiken_1"),

    @Json(name = "eiken_p1")
    EikenP1("eiken_p1"),

    @Json(name = "eiken_2")
    Eiken2("eiken_2"),

    @Json(name = "eiken_p2")
    EikenP2("eiken_p2"),

    @Json(name = "eiken_3")
    Eiken3("eiken_3"),

    @Json(name = "eiken_4")
    Eiken4("eiken_4"),

    @Json(name = "eiken_5")
    Eiken5("eiken_5"),

    @Json(name = "teaching_material")
    TeachingMaterial("teaching_material");

    companion object {
        /**
         * The map is built once from all entries, keyed by value, so fromValue returns null for an
         * unknown string.
         */
        private val valueToType: Map<String, LearningField> = values().associateBy { it.value }

        fun fromValue(value: String): LearningField? {
            return valueToType[value]
        }

        val default: LearningField
            get() = Toeic
    }

    val isEiken: Boolean
        get() = ordinal in Eiken1.ordinal..Eiken5.ordinal

    val isToeic: Boolean
        get() = this == Toeic
}
