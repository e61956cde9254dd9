/*
 * Carries a finished memo edit, which is the memo plus the HTML text it ended with.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseMemoFinishEditAction(
    val memoData: MemoViewModel,
    val memoHtmlString: String
) : FluxAction {
    /**
     * Also keyed by unique_key.
     */
    override fun uid(): String = memoData.unique_key
}
