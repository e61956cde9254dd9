/*
 * Bundles a UserClassTasksResponse and a list of TaskInfo into one immutable value.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse

/**
 * As a data class, equality, hashing and copy use both fields together.
 */
data class ClassData(
    val taskRes : UserClassTasksResponse,
    val taskInfoList : List<TaskInfo>
)
