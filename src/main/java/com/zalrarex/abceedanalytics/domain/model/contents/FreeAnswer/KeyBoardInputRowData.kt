/*
 * One free-answer list row: type tags its kind alongside optional header, question, input and
 * bottom data, and isFocused flags focus.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

data class KeyBoardInputRowData(
    var type: KeyBoardInputRowType,
    var headerData: KeyBoardHeaderData? = null,
    var questionData: KeyBoardQuestionData? = null,
    var inputData: KeyBoardInputData? = null,
    var bottomData: KeyBoardBottomData? = null,
    var isFocused: Boolean = false,
)
