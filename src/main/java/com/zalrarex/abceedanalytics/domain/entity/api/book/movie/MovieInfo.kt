/*
 * Holds a serializable record of one movie item, with its ids, acquisition status, download files,
 * counts and playback length, and exposes its stored string paths as Android Uri values. It can be
 * built field by field or from a ContentsStatusViewModel.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import kotlinx.serialization.Serializable

@Serializable
data class MovieInfo(
    val title: String,
    private val thumbnail: String,
    val id_test: String,
    val id_task: String?,
    val unique_key: String,
    val status_unique_key: String,
    val acquire_status: Int,
    val download_list: List<Download>,
    val num_part: Int,
    val num_question: Int,
    val playback_second: Int,
    private val question_ja_image_name: String?,
    val study_count: Int,
    val name_book: String,
) {
    /**
     * Fills both unique_key and status_unique_key from the same replacedUniqueId, stores the
     * status as its raw Int, and turns a null download_list into an empty list.
     */
    constructor(
        content: ContentsStatusViewModel,
    ) : this(
        content.detail.question_title,
        content.detail.image_file_name,
        content.id_test,
        content.detail.id_task,
        content.replacedUniqueId,
        content.replacedUniqueId,
        content.acquire_status.rawValue,
        content.detail.download_list ?: listOf(),
        content.num_part,
        content.num_question,
        content.detail.playback_second,
        content.detail.question_ja_image_name,
        content.study_count,
        content.detail.name_book,
    )

    /**
     * Null when no image name is stored; otherwise the string is parsed again on every read.
     */
    val question_ja_image_name_uri: Uri?
        get() = question_ja_image_name?.let {
            Uri.parse(it)
        }
    /**
     * Parsed on every access, never cached.
     */
    val thumbnail_uri: Uri
        get() = Uri.parse(thumbnail)

    /**
     * Works with kotlinx serialization and java.io.Serializable; url stays private, so callers
     * reach it only through uri.
     */
    @Serializable
    data class Download(
        val file_size_mb: Double,
        val size: SizeClass,
        private val url: String
    ) : java.io.Serializable {
        val uri: Uri
            get() = Uri.parse(url)
    }
}
