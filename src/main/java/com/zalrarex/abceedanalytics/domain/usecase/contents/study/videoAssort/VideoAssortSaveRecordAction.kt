/*
 * An action holding a list of ContentsStatusViewModel, a book name and an Android Context. As a
 * data class, its equals, hashCode and copy include the Context as well.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortSaveRecordAction(
    val contentList: List<ContentsStatusViewModel>,
    val nameBook: String,
    val context: Context
) : FluxAction
