/*
 * Action that carries a memo to be republished into the paragraph store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseParagraphReloadMemoDataAction(val memoData: MemoViewModel) : FluxAction {}
