/*
 * Holds a mutable list of test and album id pairs, empty by default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

data class AlbumListInfo(
    var album_list: List<BookDetailNameAlbumInfo> =  ArrayList<BookDetailNameAlbumInfo>()
) : Serializable
