/*
 * One question's acquire status, keyed by book, test, part and question number, for acquire_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class AcquiredStatusRequestData(
    val id_book: String,
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val acquire_status: Int,
    val update_at :String
) : Serializable
