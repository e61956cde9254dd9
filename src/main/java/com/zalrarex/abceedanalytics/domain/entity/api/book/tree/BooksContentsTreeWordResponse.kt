/*
 * Serializable response pairing a part list with a tree-node list; neither has a default, so both
 * must be supplied.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.tree

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import java.io.Serializable

data class BooksContentsTreeWordResponse(
    val part_list: List<BooksContentsPart>,
    val tree_list: List<BooksContentsTree>
) : Serializable
