/*
 * Action that carries the book id, four-skills flag, optional article and optional task used to
 * begin the study top flow.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StudyTopBeginAction(
    val idBook: String,
    val isFourSkills: Boolean,
    val idArticle: String?,
    val task: TaskDetailResponse?
    ): FluxAction {

    override fun uid(): String {
        // Null values print as "null" in the key, so a book with no article or task gives
        // "b1:false:null:null".
        return "${idBook}:${isFourSkills}:${idArticle}:${task?.task_info?.id_task}"
    }

}
