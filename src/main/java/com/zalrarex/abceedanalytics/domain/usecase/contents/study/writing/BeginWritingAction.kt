/*
 * Starts writing study with the content, plus an optional task and class id. Either of those two
 * may be null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginWritingAction(
    val content: ContentsStatusViewModel,
    val task: TaskDetail?,
    val idClass: String?
): FluxAction {
}
