/*
 * Serializable, read-only record of a chosen book, test and solve type, each kept as an id plus a
 * name.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import java.io.Serializable

data class ChoicedMarkSheetInfo(
    val id_book: String,
    val name_book: String,
    val id_test: String,
    val name_test: String,
    val solve_type: Int,
    val name_solve_type: String,
    val isSoundExists: Boolean,
    val selectedIndex: Int
) : Serializable
