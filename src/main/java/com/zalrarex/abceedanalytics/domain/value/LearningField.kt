package com.zalrarex.abceedanalytics.domain.value

import Ia.o_2
import u7.e_2

@o_2
enum class LearningField(val value: String) {
    @e_2(name = "toeic")
    Toeic("toeic"),

    @e_2(name = "video")
    Video("video"),

    @e_2(name = "conversation")
    Conversation("conversation"),

    @e_2(name = "eiken_1")
    Eiken1("eiken_1"),

    @e_2(name = "eiken_p1")
    EikenP1("eiken_p1"),

    @e_2(name = "eiken_2")
    Eiken2("eiken_2"),

    @e_2(name = "eiken_p2")
    EikenP2("eiken_p2"),

    @e_2(name = "eiken_3")
    Eiken3("eiken_3"),

    @e_2(name = "eiken_4")
    Eiken4("eiken_4"),

    @e_2(name = "eiken_5")
    Eiken5("eiken_5"),

    @e_2(name = "teaching_material")
    TeachingMaterial("teaching_material");

    companion object {
        /**
         * Built once. fromValue returns null for any string that matches no value.
         */
        private val valueToType: Map<String, LearningField> = values().associateBy { it.value }

        fun fromValue(value: String): LearningField? {
            return valueToType[value]
        }

        val default: LearningField
            get() = Toeic
    }

    /**
     * Depends on declaration order. Every constant from Eiken1 to Eiken5 counts, including EikenP1
     * and EikenP2.
     */
    val isEiken: Boolean
        get() = ordinal in Eiken1.ordinal..Eiken5.ordinal

    val isToeic: Boolean
        get() = this == Toeic
}
