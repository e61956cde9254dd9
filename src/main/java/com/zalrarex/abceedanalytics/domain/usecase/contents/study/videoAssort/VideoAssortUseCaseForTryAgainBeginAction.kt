/*
 * Action that begins a retry of video study for one book and optional task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Unlike the unique-key begin action, it carries learned keys alongside remaining keys, both with
 * the full content list.
 */
data class VideoAssortUseCaseForTryAgainBeginAction(
    val idBook: String, val idTask: String?, val learnedContentUniqueKeyList: List<String>, val remainingContentUniqueKeyList: List<String>, val contentList: List<ContentsStatusViewModel>
) : FluxAction
