/*
 * Pairs a category name with a nullable list of category trees.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import java.io.Serializable

data class ShowCategory(
    val name_category: String,
    val category_list: List<ResponseCategory>?
) : Serializable
