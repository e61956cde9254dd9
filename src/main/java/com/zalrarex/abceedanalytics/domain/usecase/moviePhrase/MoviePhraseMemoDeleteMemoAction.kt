/*
 * Requests deletion of one memo.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseMemoDeleteMemoAction(
    val memoData: MemoViewModel
) : FluxAction {
    /**
     * The uid is the memo's unique_key, as in the other memo actions here.
     */
    override fun uid(): String = memoData.unique_key
}
