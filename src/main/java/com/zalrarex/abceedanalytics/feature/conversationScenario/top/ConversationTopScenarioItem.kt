/*
 * Renders one entry of a scenario list as a scenario card. It reads the item at the given index,
 * resolves its level label through the current context, and attaches a remembered click object
 * that reports the scenario id; the caller supplies a test-tag prefix per list.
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
import com.zalrarex.abceedanalytics.feature.conversationScenario.component.ScenarioCard

@Composable
private fun LazyItemScope.ConversationTopScenarioItem(
    index: Int,
    items: List<ConversationTopScenarioResponse>,
    onClickScenario: (Int) -> Unit,
    testTag: String,
) {
    // Scenario cards take the horizontal image; index must lie within items, or this first read
    // throws.
    val url = items[index].horizontal_image_url
    val title = items[index].name
    val level = ScenarioLevel.fromApiValue(
        LocalContext.current,
        items[index].level,
    )

    // Keyed on the callback and the item, so the click object is rebuilt only when either changes,
    // and an item comparing equal keeps the existing handler.
    val onClickScenarioCard = remember(onClickScenario, items[index]) {
        ConversationTopScenarioClick(
            onClickScenario = onClickScenario,
            scenario = items[index],
        )
    }
    // The tag joins the caller's prefix with the index; for example, prefix "popular" and index 2
    // give "popular_card_2".
    ScenarioCard(
        imageUrl = url,
        title = title,
        level = level,
        onClick = onClickScenarioCard,
        modifier = Modifier.testTag("${testTag}_card_$index"),
    )
}
