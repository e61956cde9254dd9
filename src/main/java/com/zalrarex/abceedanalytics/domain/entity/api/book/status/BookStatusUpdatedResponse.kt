/*
 * Bundles the acquire-status and content-status records returned in one response.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.status

import java.io.Serializable

data class BookStatusUpdatedResponse(
    val acquire_status_list: List<BookAcquireStatusResponse>,
    val content_status_list: List<BookContentStatusResponse>
) : Serializable
