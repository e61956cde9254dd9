/*
 * Recursive category node whose child_list holds nested nodes of the same type, or null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import java.io.Serializable

data class ResponseCategory(
    val category: String,
    val child_list: List<ResponseCategory>?,
    val count: Int,
    val name_category: String
) : Serializable
