/*
 * Five pronunciation test kinds, each paired with a string raw value.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class PronounceTestType(val rawValue: String) {
    ALOUD("aloud"),
    REPEATIING("repeating"),
    DICTATION("dictation"),
    J_TO_E("JtoE"),
    OVERLAPPING("OVERLAPPING");
}
