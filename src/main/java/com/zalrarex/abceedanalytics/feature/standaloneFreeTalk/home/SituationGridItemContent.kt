/*
 * Renders one situation card in a lazy grid section. It reads the item at the given index, passes
 * that item's fields to FreeTalkSituationCard, and sends clicks to the screen's intent handler.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkSituationCard

@Composable
internal fun LazyGridItemScope.SituationGridItemContent(
    items: List<Any?>,
    section: StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    index: Int,
) {
    // Precondition: the item at index must be a non-null FreeTalkSituationCardUiModel, otherwise
    // the cast throws. An index outside the list throws as well.
    val card = items[index] as StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel
    // The test tag joins the section id and index, so section 3, index 0 gives
    // free_talk_home_situation_card_3_0.
    FreeTalkSituationCard(
        title = card.title,
        listBackgroundImageUrl = card.listBackgroundImageUrl,
        characterImageUrl = card.characterImageUrl,
        completed = card.isCompleted,
        onClick =
            remember(onIntent, card) {
                // Keyed on onIntent and card, so the click handler is kept across recompositions
                // until one of them changes.
                SituationGridIntentAction(
                    onIntent = onIntent,
                    card = card,
                )
            },
        modifier =
            Modifier.testTag(
                "free_talk_home_situation_card_${section.id}_$index",
            ),
    )
}
