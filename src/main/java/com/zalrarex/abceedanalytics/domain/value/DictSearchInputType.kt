/*
 * Maps the two dictionary search input sources to their raw string codes.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class DictSearchInputType(val rawValue: String) {
    KEYBOARD("keyboard"),
    SELECTED_FROM_QUESTION("select_from_question");
}
