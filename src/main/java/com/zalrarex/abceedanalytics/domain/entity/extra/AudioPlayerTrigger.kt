/*
 * Gathers a book, an album with its parts, two contents lists, an overview and an optional task
 * into one Serializable value, where focusedIndex marks the current item of contents.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.Serializable

data class AudioPlayerTrigger(
    val id_book: String,
    val album: AlbumInfo?,
    val id_album: String,
    var name_book: String,
    var contents: List<ContentsStatusViewModel>,
    var sourceDictationContents: List<ContentsStatusViewModel>,
    var partList: List<AlbumPart>,
    var focusedIndex: Int = 0,
    var isMyWord: Boolean = false,
    var overView: BooksContentsOverViewResponse,
    var task: TaskDetailResponse?,
    var albumIndex: Int
) : Serializable {

    /**
     * getOrNull turns an out-of-range focusedIndex, or empty contents, into null instead of
     * throwing; with three items, index 3 yields null.
     */
    val currentContnet
        get() = contents.getOrNull(focusedIndex)
}
