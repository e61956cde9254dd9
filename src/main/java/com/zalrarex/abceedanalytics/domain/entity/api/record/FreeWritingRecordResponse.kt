/*
 * Serializable page of free-writing records, plus need_next and next_offset fields for requesting
 * further pages.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

@Serializable
data class FreeWritingRecordResponse(
    val need_next: Boolean,
    val next_offset: Int,
    val records: List<FreeWritingRecordResource>,
)
