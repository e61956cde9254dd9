/*
 * Serializable span given by a start location and length, defaulting to an empty unstyled span.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsTagLocation(
    val location: Int = 0,
    val length: Int = 0,
    val style: FontStyle = FontStyle.none
) : java.io.Serializable {
    /**
     * Constants are serialized by name, so renaming one changes the encoded value.
     */
    enum class FontStyle {
        none, italic, bold, underline
    }
}
