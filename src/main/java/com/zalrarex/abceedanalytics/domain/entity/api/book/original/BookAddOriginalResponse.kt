/*
 * Wraps one book id string and is Serializable, so it can pass through Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.original

import java.io.Serializable

data class BookAddOriginalResponse(val id_book: String = ""): Serializable
