/*
 * Turns each Int collected from a flow into an OnSelectCategory intent passed to onIntent, so
 * collecting a category-index flow with this object drives category selection.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFreeTalkHomeScreenCategorySelector(
    private val onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onIntent(
            StandaloneFreeTalkSituationListContract.Intent.OnSelectCategory(value),
        )
    }
}
