/*
 * Pairs an optional album name with its required list of test and album id pairs.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

data class BookDetailNameAlbum(
    val name_album: String? = null,
    val album_list: List<BookDetailNameAlbumInfo>,
) : Serializable
