/*
 * Yields true while the fragment's filter condition is not ready; the Int argument is ignored.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import kotlin.jvm.functions.Function1

internal class FilterConditionNotReady(private val fragment: StudyTopModeReviewFragment) : Function1<Int, Boolean> {
    override fun invoke(value: Int) = !(fragment.isFilterConditionReady)
}
