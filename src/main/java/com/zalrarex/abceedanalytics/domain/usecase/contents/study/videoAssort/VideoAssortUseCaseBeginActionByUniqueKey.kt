/*
 * Action carrying what is needed to begin video study by content unique key.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * idTask is nullable, so this action can be sent without a task.
 */
data class VideoAssortUseCaseBeginActionByUniqueKey(
    val idBook: String, val idTask: String?, val remainingContentUniqueKeyList: List<String>, val contentList: List<ContentsStatusViewModel>
) : FluxAction
