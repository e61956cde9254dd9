/*
 * Integer-coded contents screen modes. fromIntValue returns null for an unknown code instead of
 * throwing, unlike ChatMessageType.fromValue.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class ContentsScreenType(val rawValue: Int) {
    ModeLearning(1),
    ModeFlatList(2),
    ModeReview(3);

    companion object {
        private val valueToType = ContentsScreenType.values().associate { it.rawValue to it }

        fun fromIntValue(value: Int): ContentsScreenType? {
            return valueToType[value]
        }
    }
}
