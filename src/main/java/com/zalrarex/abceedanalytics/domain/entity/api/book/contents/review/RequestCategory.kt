/*
 * Request-side category filter: a category name plus optional child category names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import java.io.Serializable

data class RequestCategory(
    val category: String,
    val child_list: List<String>?
) : Serializable {
    /**
     * Keeps only each child's category string; a null child_list stays null.
     */
    constructor(filter: FilterCategory) : this(
        filter.category,
        filter.child_list?.map { it.category }
    )
}
