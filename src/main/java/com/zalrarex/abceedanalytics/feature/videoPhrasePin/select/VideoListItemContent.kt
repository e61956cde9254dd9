/*
 * Renders one video cell in a lazy list. The item at the index is cast to
 * PhraseLearningRankingContent and marked selected when its id_test equals pinnedIdTest. A click
 * sends OnClickVideo with that content to onIntent.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningVideoCell

internal class VideoListItemContent(
    private val items: List<*>,
    private val pinnedIdTest: String?,
    private val onIntent: (VideoSelectContract.Intent) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val content = items[index] as PhraseLearningRankingContent
        // A null pinnedIdTest selects no cell unless the item's id_test is also null.
        val isPinned = content.id_test == pinnedIdTest
        // The test tag carries the list position, for example video_select_cell_0 for the first
        // item.
        PhraseLearningVideoCell(
            content = content,
            onClick = { onIntent(VideoSelectContract.Intent.OnClickVideo(content)) },
            selected = isPinned,
            modifier = Modifier.testTag("video_select_cell_$index"),
        )
    }
}
