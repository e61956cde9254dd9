/*
 * Action that starts movie phrase playback, carrying the stream, an optional task, the player
 * mode, the heading point and the entry route; its uid joins five of these with colons.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

/**
 * Begin MoviePhrase
 */
data class MoviePhraseBeginAction(
    val streamKey: String,
    val taskDetail: TaskDetailResponse?,
    val playerMode: PlayerMode,
    val headingPhraseUniqueKey: String?,
    val headingPositionMs: Long?,
    val via: Via?
) : FluxAction {
    // identifies the action by mode, stream, task and heading position
    override fun uid(): String {
        // A null taskDetail or task_info yields null, which is written into the uid as the text
        // null.
        val idTask = taskDetail?.task_info?.id_task
        return "$playerMode:$streamKey:$idTask:$headingPositionMs:$headingPhraseUniqueKey"
    }
}
