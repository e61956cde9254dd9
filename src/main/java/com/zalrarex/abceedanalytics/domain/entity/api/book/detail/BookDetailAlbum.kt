/*
 * An immutable record of one album's name, id and sound file URL.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

/**
 * Marked for both kotlinx and Java serialization, so kotlinx decoding requires all three fields.
 */
@kotlinx.serialization.Serializable
data class BookDetailAlbum(
    val sound_file_url: String,
    val name: String,
    val id_album: String,
) : Serializable
