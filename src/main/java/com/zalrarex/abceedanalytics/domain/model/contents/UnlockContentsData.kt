/*
 * Carries a test id, its contents overview and two flags as one serializable value without logic.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse

import java.io.Serializable

data class UnlockContentsData(
    val id_test: String,
    val overview: BooksContentsOverViewResponse,
    val need_go_contents: Boolean,
    val is_popup: Boolean
) : Serializable
