/*
 * Playback repeat modes keyed by integer raw values, with AUTO_NEXT as the default.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class RepeatStateType(val rawValue: Int) {
    REPEAT_ONCE(1),
    AUTO_NEXT(2),
    REPEAT_ALL(3);

    companion object {
        val default: RepeatStateType
            get() = AUTO_NEXT

        /**
         * Returns null for any value outside 1 to 3.
         */
        fun fromValue(value: Int): RepeatStateType? =
            valueToType[value]

        private val valueToType: Map<Int, RepeatStateType> = values().associateBy { it.rawValue }
    }
}
