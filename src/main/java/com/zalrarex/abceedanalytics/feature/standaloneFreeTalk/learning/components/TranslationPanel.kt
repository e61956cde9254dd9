/*
 * Renders a translation text below a thin divider across the full width, tagged per bubble for
 * tests. Any divider or text color left null falls back to a theme monotone color.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags

@Composable
fun TranslationPanel(
    japaneseText: String,
    localId: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    topPadding: Dp = 8.dp,
    lineHeight: TextUnit = 19.2.sp,
    dividerColor: Color? = null,
    textColor: Color? = null,
) {
    val colors = LocalAppV4Colors.current
    // The test tag embeds localId, so UI tests can find each bubble's panel separately.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TestTags.aiBubbleTranslationPanelTag(localId)),
    ) {
        // A full-width 1dp line acts as the divider. A non-null dividerColor replaces monotone5.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor ?: colors.monotone5),
        )

        // topPadding sets the gap between the divider and the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding),
            verticalArrangement = Arrangement.Center,
        ) {
            // Font size is fixed at 12sp, while weight and lineHeight can be tuned by the caller.
            // A non-null textColor replaces monotone2.
            Text(
                text = japaneseText,
                color = textColor ?: colors.monotone2,
                fontSize = 12.sp,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TranslationPanelPreview() {
    AppV4Theme {
        TranslationPanel(japaneseText = "これはサンプルの日本語テキストです。", localId = "ai-bubble-test")
    }
}
