/*
 * Supplies lazy grid keys by looking up items[index] and passing the index and item to key;
 * Compose needs each returned key to be unique.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

class OriginalSituationGridKeyProvider(
    private val key: (
        index: Int,
        item: StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel,
    ) -> Any,
    private val items: List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
