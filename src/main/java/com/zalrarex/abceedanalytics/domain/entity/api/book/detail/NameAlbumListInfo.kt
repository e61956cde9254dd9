/*
 * Wraps a reassignable BookDetailNameAlbum list, which defaults to a fresh empty ArrayList.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

data class NameAlbumListInfo(
        var name_album_list: List<BookDetailNameAlbum> = ArrayList()
) : Serializable
