/*
 * Reads daysFromLastStudied from a FilterCondition as a plain function, passing null through when
 * the condition has no value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.FilterCondition
import kotlin.jvm.functions.Function1

internal object DaysFromLastStudiedSelector : Function1<FilterCondition, Int?> {
    override fun invoke(condition: FilterCondition) = condition.daysFromLastStudied
}
