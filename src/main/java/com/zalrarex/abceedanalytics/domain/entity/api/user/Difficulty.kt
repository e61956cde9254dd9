/*
 * Maps stored integer levels to difficulties and their Japanese display labels.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

enum class Difficulty(val value: Int) {
    Easy(0),
    Normal(1),
    Hard(2);

    val displayText: String
        get() {
            return when (this) {
                Easy -> "かんたん"
                Normal -> "普通"
                Hard -> "難しい"
            }
        }

    companion object {
        /**
         * Only 0 and 2 match exactly; every other value, such as 5 or -1, falls back to Normal.
         */
        fun getObject(value: Int): Difficulty {
            return when (value) {
                Easy.value -> Easy
                Hard.value -> Hard
                else -> Normal
            }
        }
    }
}
