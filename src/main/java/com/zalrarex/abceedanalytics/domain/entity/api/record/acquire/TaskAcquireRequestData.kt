/*
 * Groups one user id with six record lists into one Serializable payload, among them the test and
 * task study times and the task acquire statuses.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

/**
 * The fields are MutableList, so entries can be added after the object is built.
 */
data class TaskAcquireRequestData (
    val id_user : String,
    val acquire_list : MutableList<DailyTaskAcquireRequestData>,
    val acquired_task_list : MutableList<AcquiredTaskRequestData>,
    val study_times : MutableList<DailyTestStudyTimeRequestData>,
    val task_study_times : MutableList<DailyTaskStudyTimeRequestData>,
    val task_acquire_status_list : MutableList<TaskAcquiredStatusRequestData>,
    val task_content_status_list : MutableList<TaskContentsQuestionStatusRequestData>
    ) : Serializable
