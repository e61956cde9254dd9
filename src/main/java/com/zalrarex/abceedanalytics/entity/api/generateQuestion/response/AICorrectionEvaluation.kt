/*
 * Letter grades S to D whose toString returns the stored letter, with helpers that turn loose
 * input into a grade and a grade back into its letter.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

enum class AICorrectionEvaluation(val value: String) {
    S("S"),
    A("A"),
    B("B"),
    C("C"),
    D("D");

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null input. Otherwise it checks each grade in declaration order, either
         * by identity or by comparing lowercased strings, so "a" gives A and "Z" gives null.
         */
        fun decode(data: Any?): AICorrectionEvaluation? {
            if (data != null) {
                val lower = data.toString().lowercase()
                for (item in values()) {
                    if (data === item) {
                        return item
                    }
                    if (lower == item.toString().lowercase()) {
                        return item
                    }
                }
            }
            return null
        }

        /**
         * Yields the letter through toString, so A gives "A"; any other type gives null.
         */
        fun encode(data: Any?): String? = if (data is AICorrectionEvaluation) {
            data.toString()
        } else {
            null
        }
    }
}
