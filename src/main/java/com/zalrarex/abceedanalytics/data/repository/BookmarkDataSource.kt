/*
 * Declares how bookmark categories are created and read back, either plain or together with their
 * counts.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel

interface BookmarkDataSource {
    fun createCategory(id_category: String?, name_category: String, num_sort: Int)
    fun findCategories(): List<BookMarkCategoryViewModel>
    fun findCategoryWithCount():List<BookMarkCategoryViewModel>
}
