/*
 * Reacts to each boolean the flow emits: true finishes the download on the activity, while false
 * asks the presenter for question URLs, but only for the contents near focusIndex.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import kotlin.math.abs

import kotlinx.coroutines.flow.FlowCollector

internal class ExplanationsCollector(
    private val contents: List<ContentsStatusViewModel>,
    private val focusIndex: Int,
    private val activity: ContentsStudyTopBaseActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.finishDownload(true)
            return
        }

        val selectedContentsList = mutableListOf<ContentsStatusViewModel>()

        // Only request the contents lying within 10 items of the focused one
        for (contentsStatusViewModel in contents.withIndex()) {
            // The bound is strict, so with focusIndex 15 the indexes 6 through 24 pass, which is
            // at most 19 items.
            if (abs(focusIndex - contentsStatusViewModel.index) < 10) {
                selectedContentsList.add(contentsStatusViewModel.value)
            }
        }

        activity.mPresenter.findContentsQuestionsUrl(selectedContentsList, null)
    }
}
