/*
 * Carries one task's study time, in whole seconds, for a test, with string creation and update
 * timestamps.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class DailyTaskStudyTimeRequestData(
    val id_task : String,
    val id_test : String,
    val create_at : String,
    val study_time_second : Int,
    val update_at : String
) : Serializable
