/*
 * Pairs a raw test type string with its ShowCategory list, which defaults to empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.ShowCategory

import java.io.Serializable

class TestTypeCategory(
    val raw_test_type: String,
    val category_list: List<ShowCategory> = listOf(),
): Serializable
