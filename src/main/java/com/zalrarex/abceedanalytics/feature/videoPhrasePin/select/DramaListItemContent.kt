/*
 * Renders one drama series row in a lazy list. The item at the index is cast to
 * PhraseLearningRankingContent and shown expanded when its id_test is in the expanded set. It is
 * shown pinned when its position equals pinnedSeriesIndex.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent

internal class DramaListItemContent(
    private val items: List<*>,
    private val expandedSeriesIds: Set<String>,
    private val pinnedSeriesIndex: Int?,
    private val pinnedIdTest: String?,
    private val onIntent: (VideoSelectContract.Intent) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be a PhraseLearningRankingContent, or this cast throws.
        val content = items[index] as PhraseLearningRankingContent
        val isExpanded = expandedSeriesIds.contains(content.id_test)
        DramaSeriesItem(
            series = content,
            expanded = isExpanded,
            pinned = pinnedSeriesIndex == index,
            pinnedIdTest = pinnedIdTest,
            seriesIndex = index,
            onIntent = onIntent,
        )
    }
}
