/*
 * Immutable, java.io-serializable pair of a book id and its name.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import java.io.Serializable

data class LastUsedBookInfo(val id_book: String, val name_book: String) : Serializable
