/*
 * On each emitted Unit, asks the presenter to refetch pronunciation feedback for the contents
 * currently shown.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import kotlinx.coroutines.flow.FlowCollector

class ShowContentsCollector(private val fragment: ContentsExplanationFragment) : FlowCollector<Unit>
{
    override suspend fun emit(value: Unit) {
        // Nothing is fetched when no contents are shown.
        if(fragment.mShowContents.isNotEmpty()) {
            fragment.mPresenter.fetchPronunciationFeedbacks(fragment.mShowContents)
        }
    }
}
