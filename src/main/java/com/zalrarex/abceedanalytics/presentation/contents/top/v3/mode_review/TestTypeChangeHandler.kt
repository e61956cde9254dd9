/*
 * Forwards a chosen test type, as its Int code, to the fragment's presenter on each call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import kotlin.jvm.functions.Function1

internal class TestTypeChangeHandler(private val fragment: StudyTopModeReviewFragment): Function1<Int, Unit> {
    override fun invoke(testType: Int) {
        fragment.presenter.changeTestType(testType)
    }
}
