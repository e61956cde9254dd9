/*
 * An action carrying a book id and an AcquiredStatusType. Because it is a data class, equality
 * compares both fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

data class VideoAssortMoveNextContentAction(
    val idBook: String,
    val status: AcquiredStatusType
) : FluxAction
