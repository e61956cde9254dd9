/*
 * Holds the outcome of a memo deletion as an observable boolean, written through commitIsDeleted.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.utils.RxProperty

class EditMemoStore {
    val isDeleted = RxProperty<Boolean>()

    fun commitIsDeleted(isDeleted: Boolean) {
        this.isDeleted.setValue(isDeleted)
    }
}
