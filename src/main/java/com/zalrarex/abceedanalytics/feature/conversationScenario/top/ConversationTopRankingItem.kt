/*
 * Renders one entry of a ranked scenario list as a ranking card. It reads the item at the given
 * index, resolves its level label through the current context, and attaches a remembered click
 * object that reports the scenario id.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopScenarioResponse
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel
import com.zalrarex.abceedanalytics.feature.conversationScenario.component.RankingCard

@Composable
private fun LazyItemScope.ConversationTopRankingItem(
    index: Int,
    items: List<ConversationTopScenarioResponse>,
    onClickScenario: (Int) -> Unit,
) {
    // Ranking cards take the vertical image, whereas scenario cards take the horizontal one; index
    // must lie within items, or this first read throws.
    val url = items[index].vertical_image_url
    val title = items[index].name
    val level = ScenarioLevel.fromApiValue(
        LocalContext.current,
        items[index].level,
    )

    // Keyed on both the callback and the item, so a new click object is built only when one of
    // them changes; an item that compares equal keeps the old handler.
    val onClickRankingCard = remember(onClickScenario, items[index]) {
        ConversationTopRankingClick(
            onClickScenario = onClickScenario,
            scenario = items[index],
        )
    }
    // rank is one-based: the item at index 0 shows as rank 1, and index 4 shows as rank 5.
    RankingCard(
        imageUrl = url,
        title = title,
        level = level,
        rank = index + 1,
        onClick = onClickRankingCard,
        modifier = Modifier.testTag("conversation_top_ranking_card_$index"),
    )
}
