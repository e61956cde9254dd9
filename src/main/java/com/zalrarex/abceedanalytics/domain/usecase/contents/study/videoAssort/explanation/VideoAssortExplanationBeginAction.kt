package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
     * 解説授業開始
     */
class VideoAssortExplanationBeginAction(
    val idStudyTime: String?,
    val idBook: String,
    val idTask: String?
) : FluxAction
