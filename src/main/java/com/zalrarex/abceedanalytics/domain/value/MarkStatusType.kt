/*
 * Three marking states, each carrying an integer raw value from 1 to 3.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class MarkStatusType(val rawValue: Int) {
    PLAYING(1), FOCUSING(2), UNFOCUSING(3)
}
