/*
 * Shows TranslationPanel in one design-time preview, wrapped in PreviewWrapper on a drawn
 * background, with sample text, a fixed localId string and 16 dp padding.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview(name = "TranslationPanel", showBackground = true)
internal fun TranslationPanelPreview() = PreviewWrapper {
    TranslationPanel(
        japaneseText = "[ja] I would like a coffee please.",
        localId = "preview-translation-1",
        modifier = Modifier.padding(16.dp),
    )
}
