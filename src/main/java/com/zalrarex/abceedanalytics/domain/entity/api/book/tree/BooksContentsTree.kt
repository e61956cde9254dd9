/*
 * Recursive tree node holding child nodes of its own type and a question list; the count and both
 * lists default to zero or empty and can be reassigned.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.tree

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import java.io.Serializable

data class BooksContentsTree(
    val id_tree: String,
    val name_tree: String,
    var user_count: Int = 0,
    var child_tree_list: List<BooksContentsTree> = listOf(),
    var question_list: List<BooksContentsQuestion> = listOf()
) : Serializable
