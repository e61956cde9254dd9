/*
 * Records seconds studied on a test within a book, plus string creation and update timestamps.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class DailyTestStudyTimeRequestData(
    val id_book : String,
    val id_test : String,
    val create_at : String,
    val study_time_second : Int,
    val update_at : String
) : Serializable
