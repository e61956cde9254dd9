/*
 * Supplies lazy grid keys for situation cards by passing the index and items[index] to key; an
 * index outside items throws.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

class SituationGridKeyProvider(
    private val key: (
        index: Int,
        item: StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel,
    ) -> Any,
    private val items: List<StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
