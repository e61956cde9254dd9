/*
 * Bundles a memo, its current HTML and an image file into one action for appending that image.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.io.File

data class MoviePhraseMemoAppendImageAction(
    val memoData: MemoViewModel,
    val memoHtmlString: String,
    val file: File
) : FluxAction {
    /**
     * Keyed by the memo's unique_key.
     */
    override fun uid(): String = memoData.unique_key
}
