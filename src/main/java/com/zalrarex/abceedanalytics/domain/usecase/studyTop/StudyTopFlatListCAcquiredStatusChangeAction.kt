/*
 * Action that carries one content item, its new acquired status, the book id and an optional task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * This class overrides no FluxAction member, so uid comes from FluxAction itself.
 */
class StudyTopFlatListCAcquiredStatusChangeAction(
  val idBook: String,
  val content: ContentsStatusViewModel,
  val acquiredStatus: AcquiredStatusType,
  val task: TaskDetailResponse?
  ): FluxAction {
}
