/*
 * FluxAction carrying a record period plus an optional book id, which is null when no book is
 * given.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class LoadLearningTimeAction(
    val period: RecordPeriodEnum,
    val bookId: String? = null,
) : FluxAction
