/*
 * Serializable node that groups a part list under a vertical solve type; every field is nullable
 * and defaults to null when absent.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsAllTreeSolveType(
    var name_solve_type_vertical: String? = null,
    var solve_type_vertical: Int? = null,
    var part_list: List<BooksContentsAllTreePart>? = null
) : java.io.Serializable
