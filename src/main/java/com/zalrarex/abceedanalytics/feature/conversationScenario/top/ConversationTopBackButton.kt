/*
 * Renders the top screen's back control: an icon button whose click sends the back-click intent to
 * the caller's handler, with the themed back arrow drawn inside it.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.Intent

@Composable
internal fun ConversationTopBackButton(
    onIntent: (Intent) -> Unit,
    colors: AppV4ColorScheme,
) {
    // Keyed on onIntent, so recompositions reuse the same click lambda until the handler itself
    // changes, giving IconButton a stable onClick.
    val onClickBack = remember(onIntent) {
        { onIntent(Intent.OnClickBack) }
    }
    IconButton(
        onClick = onClickBack,
        modifier = Modifier.testTag("conversation_top_back_button"),
    ) {
        ConversationTopBackIcon(colors = colors)
    }
}
