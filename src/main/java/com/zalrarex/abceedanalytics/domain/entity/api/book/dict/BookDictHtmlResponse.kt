/*
 * Pairs two required strings, html_name and name_book, and compares them by value as a data class.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictHtmlResponse(val html_name: String, val name_book: String): Serializable
