/*
 * Turns a selected index into that narrow-down test's id and hands it to the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.NarrowDownTestInfo
import kotlin.jvm.functions.Function1

internal class NarrowDownTestSelector(
    private val testList: List<NarrowDownTestInfo.NarrowDownTest>,
    private val fragment: StudyTopModeReviewFragment
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // An index outside the list, such as -1 or the list size, is ignored and the presenter is
        // not called.
        val id = (testList.getOrNull(index) ?: return).id_test

        fragment.presenter.changeNarrowDownTestId(id)
    }
}
