/*
 * Carries a review list result: two counts, the matching history entries, an optional overview,
 * the categories to show and the test type.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import java.io.Serializable

data class BookContentsReviewListResponse(
    val base_count: Int,
    val result_count: Int,
    val histories: MutableList<History>,
    val overview: BooksContentsOverViewResponse?,
    val show_category_list: List<ShowCategory>,
    val test_type: String
): Serializable
