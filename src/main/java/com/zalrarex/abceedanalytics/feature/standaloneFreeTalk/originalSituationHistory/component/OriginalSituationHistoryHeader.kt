/*
 * Draws a top bar with a close icon button followed by the screen title, set below the status bar
 * on a monotone8 background. The header keeps no state of its own: a tap on the close button is
 * passed straight to the caller through onClickClose, so the caller decides what closing does.
 * Colors come from LocalAppV4Colors, which the preview supplies through AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * 閉じるボタンとタイトルを並べたヘッダー。
 */
@Composable
internal fun OriginalSituationHistoryHeader(
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Modifier order matters here. The background comes before statusBarsPadding, so the color
    // also fills the area behind the status bar. height(48.dp) comes after it, so the row's
    // content gets 48dp below the inset rather than the inset eating into it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.monotone8)
            .statusBarsPadding()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A UI test that finds the button by this tag depends on the exact string.
        IconButton(
            onClick = onClickClose,
            modifier = Modifier.testTag("original_situation_history_close_button"),
        ) {
            // The icon is drawn at 16dp inside the IconButton's larger touch target. The content
            // description gives screen readers a label, since the button shows no text.
            Icon(
                painter = painterResource(DesignResources.drawable.close_v4),
                contentDescription = stringResource(
                    FeatureResources.string.standalone_free_talk_original_situation_history_close,
                ),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1,
            )
        }
        // The title follows the button with the 8dp gap from spacedBy and is centered vertically
        // by the Row.
        Text(
            text = stringResource(
                FeatureResources.string.standalone_free_talk_original_situation_history_title,
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            color = colors.monotone1,
        )
    }
}

/**
 * The preview passes a no-op close handler, so tapping the button there does nothing.
 */
@Preview
@Composable
private fun OriginalSituationHistoryHeaderPreview() {
    AppV4Theme {
        OriginalSituationHistoryHeader(onClickClose = {})
    }
}
