/*
 * Groups one test type's levels; target_count, unlike the other fields, can be reassigned after
 * construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.confirm

import java.io.Serializable

data class BookConfirmTestType(
    val test_type: String = "",
    var target_count: Int = 0,
    val level_list: List<BookContentsLevel> = listOf(),
) : Serializable
