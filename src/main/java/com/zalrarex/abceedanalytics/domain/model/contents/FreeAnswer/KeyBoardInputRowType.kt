/*
 * Free-answer row kinds, each with a fixed integer rawValue from 0 to 3.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

enum class KeyBoardInputRowType(val rawValue: Int) {
    HEADER(0),
    QUESTION(1),
    INPUT(2),
    BOTTOM(3),
}
