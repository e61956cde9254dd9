/*
 * Pulls the review way out of a FilterCondition as a one-argument function, yielding null when the
 * condition has none set.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.FilterCondition
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import kotlin.jvm.functions.Function1

internal object ReviewWaySelector : Function1<FilterCondition, ReviewWayTypes?> {
    override fun invoke(condition: FilterCondition) = condition.reviewWay
}
