/*
 * Serializable record of one question file: nullable file name and title, plus a required list of
 * sound positions.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsQuestionFile(
    val file_name: String?,
    val title: String?,
    val sound_position_list: List<Double>
) : java.io.Serializable
