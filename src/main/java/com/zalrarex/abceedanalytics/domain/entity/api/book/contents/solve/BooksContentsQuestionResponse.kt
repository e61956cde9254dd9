/*
 * Mutable, Java-serializable holder for a question response's parts and overview, both of which
 * may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart

import java.io.Serializable

/**
 * part_list is an Array here but a List in BooksContentsSolveResponse.
 */
data class BooksContentsQuestionResponse(
    var part_list: Array<BooksContentsPart>?,
    var overview: BooksContentsOverViewResponse?
) : Serializable
