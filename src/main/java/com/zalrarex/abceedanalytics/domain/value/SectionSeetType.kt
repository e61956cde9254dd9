/*
 * Section sheet kinds keyed by integer raw values.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class SectionSeetType(val rawValue: Int) {
    LISTENING(1),READING(2), WORD(3);

    companion object {
        /**
         * 1 maps to LISTEN, 2 maps to READ, and any other integer maps to the string 3.
         */
        fun getTypeString(type: Int): String {
            return when (type) {
                LISTENING.rawValue -> { "LISTEN" }
                READING.rawValue -> { "READ" }
                else -> { "3" }
            }
        }
    }
}
