/*
 * Holds a free-answer question's required status content and its main text, which is empty by
 * default.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

data class KeyBoardQuestionData(
    var content: ContentsStatusViewModel,
    var main_text: String = ""
)
