/*
 * Pairs a contents-tree node with its status view model for one list row; both start null.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTree
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

data class SakuinQuestionListRow(
    var tree : BooksContentsTree? = null,
    var content : ContentsStatusViewModel? = null
)
