package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

class OriginalSituationGridContentType(
    private val items: List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>,
) : (Int) -> Any? {
    /**
     * Null means no content type. items[index] still fails fast on an index outside the list.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is given for it.
        items[index]
        return null
    }
}
