/*
 * Holds the current paragraph memo and the last error as observable properties, which are updated
 * through the two commit methods.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class MoviePhraseParagraphStore {
    val memoData = RxProperty<MemoViewModel>()
    val error = RxProperty<Exception>()

    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitMemo(memoData: MemoViewModel) {
        this.memoData.value = memoData
    }

}
