package com.zalrarex.abceedanalytics.presentation.classroom.tasklist.filter

import com.zalrarex.abceedanalytics.domain.entity.api.user.TaskBook

/**
 * Pairs a book with whether the filter has it selected.
 */
data class TaskFilterBookListItem(
    val task: TaskBook,
    var isChecked: Boolean
)
