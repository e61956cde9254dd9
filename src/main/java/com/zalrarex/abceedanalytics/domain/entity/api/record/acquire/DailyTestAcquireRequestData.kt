/*
 * Carries one day's acquired and need-review counts for a test, stored under a unique key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class DailyTestAcquireRequestData(
    val unique_key : String,
    val id_test : String,
    val create_at : String,
    val create_day : String,
    val acquired_count : Int,
    val needreview_count : Int,
) : Serializable
