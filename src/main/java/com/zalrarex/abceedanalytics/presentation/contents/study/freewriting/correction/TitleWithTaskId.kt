/*
 * Pairs a nullable string with the detail's id_task, which is null when the detail is null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail

internal val TitleWithTaskId = { s: String?, detail: TaskDetail? -> s to detail?.id_task }
