/*
 * Groups a task's per-day acquire and study-time records with book status lists and task ids into
 * one Serializable value object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookAcquireStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import java.io.Serializable

/**
 * Data class equality compares all five lists element by element.
 */
data class TaskAnalyzeDataResponse(
    val daily_acquire_list: List<UserDailyAcquireResponse>,
    val daily_study_times: List<UserDailyStudyTimeResponse>,
    val acquire_status_list: List<BookAcquireStatusResponse>,
    val content_status_list: List<BookContentStatusResponse>,
    val id_task_list: List<String>
) : Serializable
