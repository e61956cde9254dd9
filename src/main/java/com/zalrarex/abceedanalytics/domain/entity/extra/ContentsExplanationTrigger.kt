/*
 * Bundles a list of content entries, a second source list, a focus position and optional overview
 * and task data, with flags that default to off except isHeaderShown and allowShowAnswer.
 * Implementing Serializable lets the whole bundle be written out as one object.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.Serializable

/**
 * Only contents, sourceContents, overview and fromConfirmTestResult can be reassigned after
 * construction; data class equality compares all seventeen properties, and Java serialization
 * works only if the list elements and nested responses are serializable too.
 */
data class ContentsExplanationTrigger(
    var contents: List<ContentsStatusViewModel>,
    var sourceContents: List<ContentsStatusViewModel>,
    val focusIndex: Int,
    var overview: BooksContentsOverViewResponse?,
    val fromStudy: Boolean = false,
    val fromAudio: Boolean = false,
    var fromConfirmTestResult: Boolean = false,
    val needGoContents: Boolean = false,
    val isHeaderShown: Boolean = true,
    val reservedContents:List<ContentsStatusViewModel> = listOf(),
    val isMyWord: Boolean = false,
    val taskDetail: TaskDetailResponse? = null,
    val id_album :String = "",
    val isFirstImage :Boolean = false,
    val allowShowAnswer: Boolean = true,
    val fromRecommend: Boolean = false,
    val focusedWord: String? = null
) : Serializable
