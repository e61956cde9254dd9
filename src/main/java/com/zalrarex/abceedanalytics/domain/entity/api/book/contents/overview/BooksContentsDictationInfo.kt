/*
 * Holds dictation text, text_ja and a sound position; when kotlinx serialization decodes input
 * that lacks a field, that field takes its default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsDictationInfo(
    val text: String = "",
    val text_ja: String = "",
    val sound_position: Double = 0.0,
) : java.io.Serializable
