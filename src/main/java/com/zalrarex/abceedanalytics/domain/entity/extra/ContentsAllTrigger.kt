package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.Serializable

/**
 * 引数構造体
 */

data class ContentsAllTrigger(
    val id_test: String,
    val focusIndex: Int,
    val contents: List<ContentsStatusViewModel>,
    val overview: BooksContentsOverViewResponse,
    val search_word: String?,
    val need_search_bar: Boolean
) : Serializable
