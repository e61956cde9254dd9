/*
 * Holds a task question's integer acquire status, located by test, part and question number, plus
 * its update time.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class TaskAcquiredStatusRequestData(
    val id_task : String,
    val id_test : String,
    val num_part : Int,
    val num_question : Int,
    val acquire_status : Int,
    val update_at : String
) : Serializable
