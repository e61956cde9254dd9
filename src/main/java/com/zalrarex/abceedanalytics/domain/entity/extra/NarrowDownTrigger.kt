/*
 * Serializable data class whose fields all have defaults, so NarrowDownTrigger() yields empty
 * strings and list, null ids and task, CONTENTS_HORIZONTAL and 0.0.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import java.io.Serializable

data class NarrowDownTrigger(
    val idNarrowDown: String = "",
    val screenType: NarrowDownScreenType = NarrowDownScreenType.CONTENTS_HORIZONTAL,
    val idBook: String = "",
    val idAlbumList: List<String> = listOf(),
    val idClass: String? = null,
    val idTask: String? = null,
    val task: TaskDetailResponse? = null,
    val averageAccuracy: Double = 0.0
) : Serializable
