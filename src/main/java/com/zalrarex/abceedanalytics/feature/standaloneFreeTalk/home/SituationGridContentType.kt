package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

class SituationGridContentType(
    private val items: List<StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel>,
) : (Int) -> Any? {
    /**
     * No content type is used. The read still throws for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is given for it.
        items[index]
        return null
    }
}
