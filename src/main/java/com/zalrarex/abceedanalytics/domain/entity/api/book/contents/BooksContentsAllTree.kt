package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import kotlinx.serialization.Serializable

// MARK: - BooksContentsAllTree
@Serializable
data class BooksContentsAllTree(
    var id_test: String? = null,
    var name_test: String? = null,
    var solve_type_list: List<BooksContentsAllTreeSolveType>? = null,
    var need_show_part_narrowdown: Boolean = false,
) : java.io.Serializable
