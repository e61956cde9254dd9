/*
 * Action handled by loadLearningQuestionCounts; omitting bookId leaves it null, which selects the
 * query without a book filter.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class LoadLearningCountAction(
    val period: RecordPeriodEnum,
    val bookId: String? = null
) : FluxAction
