/*
 * Serializable holder bundling contents statuses, solve responses and album parts into one value.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.Serializable

/**
 * Every field is mutable and has a default: each list starts empty and isContents starts true.
 */
data class BookIndexTrigger(
    var contents: List<ContentsStatusViewModel> = listOf(),
    var test_list: List<BooksContentsSolveResponse> = listOf(),
    var parts: List<AlbumPart> = listOf(),
    var isContents: Boolean = true
) : Serializable
