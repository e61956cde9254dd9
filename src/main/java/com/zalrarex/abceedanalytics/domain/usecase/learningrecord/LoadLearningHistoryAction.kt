/*
 * FluxAction requesting one page of learning history; the page size defaults to 100.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class LoadLearningHistoryAction(
    val pageIndex: Int,
    val pageSize: Int = 100
)
: FluxAction
