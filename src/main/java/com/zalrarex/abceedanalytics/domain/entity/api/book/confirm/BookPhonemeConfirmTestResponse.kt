/*
 * Carries a flat question list, without the type and level nesting of BookConfirmTestResponse,
 * plus a list of download files; both lists default to empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.confirm

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import java.io.Serializable

data class BookPhonemeConfirmTestResponse(
    val question_list: List<BooksContentsQuestion> = listOf(),
    val download_file_list: List<BooksContentsDownloadFile> = listOf(),
) : Serializable
