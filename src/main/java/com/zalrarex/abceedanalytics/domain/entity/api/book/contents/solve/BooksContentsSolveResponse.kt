/*
 * Test response model that kotlinx.serialization can decode and that is also java.io.Serializable
 * through the import alias.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType

import kotlinx.serialization.Serializable

import java.io.Serializable as JavaSerializable

/**
 * Only id_test and name_test have defaults, so decoding can omit them; the other three fields have
 * no default.
 */
@Serializable
data class BooksContentsSolveResponse(
    var id_test: String? = null,
    var name_test: String? = null,
    var part_list: List<BooksContentsPart>,
    var solve_type : BooksContentsSolveType?,
    var overview: BooksContentsOverViewResponse?
) : JavaSerializable
