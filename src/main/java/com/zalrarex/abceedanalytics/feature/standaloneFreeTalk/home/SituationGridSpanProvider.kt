/*
 * Supplies lazy grid spans for situation cards: invoke looks up items[index] and calls span with
 * the grid's span scope as receiver, so the lambda can read values such as maxLineSpan.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

class SituationGridSpanProvider(
    private val span: LazyGridItemSpanScope.(
        index: Int,
        item: StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel,
    ) -> GridItemSpan,
    private val items: List<StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside items throws before span runs.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, index, items[index])
}
