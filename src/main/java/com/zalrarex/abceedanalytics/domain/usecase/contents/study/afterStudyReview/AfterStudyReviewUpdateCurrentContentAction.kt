/*
 * Pairs a book id and one content's unique key with an AcquiredStatusType in a single FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

data class AfterStudyReviewUpdateCurrentContentAction(
    val idBook: String,
    val contentUniqueKey: String,
    val status: AcquiredStatusType
) : FluxAction
