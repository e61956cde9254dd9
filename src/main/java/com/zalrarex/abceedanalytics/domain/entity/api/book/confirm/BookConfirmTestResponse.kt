/*
 * Serializable test payload: a zip URL, a start level, and test types that nest levels of
 * questions.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.confirm

import java.io.Serializable

data class BookConfirmTestResponse(
    val zip_file_url: String = "",
    var zip_file_url_signed: String = "",
    val test_type_list: List<BookConfirmTestType> = listOf(),
    val start_level: Int = 0,
) : Serializable
