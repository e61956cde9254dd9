/*
 * Holds a mutable bookmark category together with its content count, and converts it to the Realm
 * BookMarkCategory.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory

import java.io.Serializable
import java.util.Date

data class BookMarkCategoryViewModel(
    var id_category: String = "",
    var name_category: String = "",
    var num_sort: Int = 0,
    var content_count: Int = 0
) : Serializable {
    /**
     * content_count is not copied, the date is taken at conversion time, and the last value is
     * always true.
     */
    fun convertToRealm(): BookMarkCategory {
        return BookMarkCategory(id_category, name_category, Date(), num_sort, true)
    }

    /**
     * Both conditions must hold, so a blank id with num_sort 3 is not the all category.
     */
    fun isAllCategory(): Boolean {
        return id_category.isBlank() && num_sort == 0
    }
}
