/*
 * Turns pager page indices into tab selections. Each index maps to the VideoTab with that ordinal,
 * and OnSelectTab is sent only when that tab differs from the current one.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class VideoTabCollector(
    private val onIntent: (VideoSelectContract.Intent) -> Unit,
    private val selectedTab: State<VideoSelectContract.VideoTab>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An index outside the range of entries throws.
        val tab = VideoSelectContract.VideoTab.entries[value]
        if (tab != selectedTab.value) {
            onIntent(VideoSelectContract.Intent.OnSelectTab(tab))
        }
    }
}
