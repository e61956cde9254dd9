/*
 * Grades an answer in three steps, each with a lowercase string rawValue.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class WordCorrectType(val rawValue: String) {
    PERFECT("perfect"),
    CLOSE("close"),
    WRONG("wrong")
}
