/*
 * Serializable model of one solve type in a book's contents overview, holding its parts; its test
 * type is read from the first part's test_type, and a companion builds a placeholder instance.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsSolveType(
    var solve_type: Int,
    var name_solve_type: String,
    var is_free: Boolean,
    var need_additional_load: Boolean,
    var part_list: List<BooksContentsPart>
) : java.io.Serializable {
    // The test type comes from the first part; WORDTEST when it maps to nothing.
    fun getContentsTestType(): ContentsTestType {
        // part_list must be non-empty here, since first() throws on an empty list.
        return ContentsTestType
            .getContentsType(part_list.first().test_type)
            .firstOrNull() ?: ContentsTestType.WORDTEST
    }

    companion object {
        /**
         * The placeholder has an empty part list, so getContentsTestType must not be called on it.
         */
        fun generateEmptyObject(): BooksContentsSolveType {
            return BooksContentsSolveType(0, "", true, false, emptyList())
        }
    }
}
