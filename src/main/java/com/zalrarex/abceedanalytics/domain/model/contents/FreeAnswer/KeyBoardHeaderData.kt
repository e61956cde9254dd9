/*
 * Holds a free-answer header's text, which is empty by default.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

data class KeyBoardHeaderData(
    var header_text: String = ""
)
