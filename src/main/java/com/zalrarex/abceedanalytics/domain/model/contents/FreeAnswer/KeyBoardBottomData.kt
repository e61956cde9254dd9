/*
 * Holds the explanation area under a free-answer question: an optional image file name, a mode
 * flag and optional status content.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

data class KeyBoardBottomData(
    var explanation_image_file_name: String?,
    var explanation_mode: Boolean,
    var explanation_content: ContentsStatusViewModel? = null
)
