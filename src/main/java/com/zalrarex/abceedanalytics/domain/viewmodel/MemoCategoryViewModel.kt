/*
 * Serializable memo category view that can build a Realm MemoCategory and can recognise the
 * all-category entry by its blank id.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory

import java.io.Serializable
import java.util.Date

data class MemoCategoryViewModel(
    var id_category: String = "",
    var name_category: String = "",
    var num_sort: Int = 0,
    var content_count: Int = 0
) : Serializable {
    /**
     * Passes a fresh Date() and true alongside the id, name and sort number, so each call stamps
     * the current time.
     */
    fun convertToRealm() = MemoCategory(
        this.id_category,
        this.name_category,
        Date(),
        this.num_sort,
        true
    )
    /**
     * True only for a blank id with sort number 0, which the no-argument default instance
     * satisfies.
     */
    fun isAllCategory() : Boolean = this.id_category.isNullOrBlank() && this.num_sort == 0
}
