package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import android.content.Context
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * 学習終了
 */
data class VideoAssortStudyFinishAction(val idBook: String, val status: AcquiredStatusType, val nameBook: String, val context: Context) : FluxAction
