/*
 * Supplies lazy grid spans for original situation cards: invoke looks up items[index] and calls
 * the span lambda with the grid's span scope as receiver.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

class OriginalSituationGridSpanProvider(
    private val span: LazyGridItemSpanScope.(
        index: Int,
        item: StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel,
    ) -> GridItemSpan,
    private val items: List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * A span lambda returning GridItemSpan(maxLineSpan) makes that card fill a whole row.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, index, items[index])
}
