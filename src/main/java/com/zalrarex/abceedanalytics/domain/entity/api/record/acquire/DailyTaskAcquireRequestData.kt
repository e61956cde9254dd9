/*
 * Per-task acquired and needs-review counts for create_day, sent as an element of
 * task_acquire_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class DailyTaskAcquireRequestData(
    // タスクごとの修得状況
    val id_task : String,
    val acquired_count : Int,
    val needreview_count : Int,
    val create_day: String,
) : Serializable
