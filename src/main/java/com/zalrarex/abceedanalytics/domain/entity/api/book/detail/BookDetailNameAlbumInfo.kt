/*
 * An immutable pair of a test id and an album id, each nullable and null by default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

data class BookDetailNameAlbumInfo(
    val id_test: String? = null,
    val id_album: String? = null,
) : Serializable
