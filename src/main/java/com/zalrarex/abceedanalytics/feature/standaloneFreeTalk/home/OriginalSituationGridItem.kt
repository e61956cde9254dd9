/*
 * Renders one original situation card from items at index. It forwards the card's title, images
 * and completion flag to FreeTalkSituationCard, and sends OnClickOriginalCard with the card's
 * originalSituationId when tapped.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkSituationCard

@Composable
internal fun LazyGridItemScope.OriginalSituationGridItem(
    index: Int,
    items: List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
) {
    // An index outside items throws here, so callers must pass an index within the list the grid
    // was built from.
    val card = items[index]

    // The test tag embeds the index, so index 3 yields free_talk_home_original_situation_card_3.
    FreeTalkSituationCard(
        title = card.title,
        listBackgroundImageUrl = card.listBackgroundImageUrl,
        characterImageUrl = card.characterImageUrl,
        isCompleted = card.isCompleted,
        modifier = Modifier.testTag("free_talk_home_original_situation_card_$index"),
        onClick = {
            onIntent(
                StandaloneFreeTalkSituationListContract.Intent.OnClickOriginalCard(
                    card.originalSituationId,
                ),
            )
        },
    )
}
