/*
 * Holds the user's typed answer, whether it is marked correct, and optional status content.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

data class KeyBoardInputData(
    var inputted_text: String = "",
    var explanation_content: ContentsStatusViewModel? = null,
    var is_correct: Boolean = false
)
