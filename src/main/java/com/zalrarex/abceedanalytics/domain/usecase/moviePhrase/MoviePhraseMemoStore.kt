/*
 * Holds memo results in two observable properties, one for updates and one for failures, each set
 * by its own commit method.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class MoviePhraseMemoStore {
    val updatedMemoData = RxProperty<UpdateMemoData>()
    val error = RxProperty<Exception>()

    /**
     * Publishes an update by assigning it to updatedMemoData.
     */
    fun commitUpdateMemoData(updateMemoData: UpdateMemoData) {
        updatedMemoData.value = updateMemoData
    }

    /**
     * Failures go to a separate property, so errors are not mixed into updatedMemoData.
     */
    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    data class UpdateMemoData(
        val questionUniqueKey: String,
        val memoData: MemoViewModel
    )
}
