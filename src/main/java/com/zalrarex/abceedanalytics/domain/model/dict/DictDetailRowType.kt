/*
 * Kinds of dictionary detail rows, each with a fixed rawValue from 0 to 7.
 */
package com.zalrarex.abceedanalytics.domain.model.dict

enum class DictDetailRowType(val rawValue: Int) {
    TOP(0),
    SPEECH(1),
    MEANING(2),
    MEANING_SECTION(3),
    MEANING_EXAMPLE(4),
    MEANING_EXAMPLE_PHRASE(5),
    POWERED_BY(6),
    EMPTY(7)
}
