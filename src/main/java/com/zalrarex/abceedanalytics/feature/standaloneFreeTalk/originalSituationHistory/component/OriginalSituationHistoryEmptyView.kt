/*
 * Shows one localized empty-state message, centered in a full-width box with fixed padding. Its
 * text color comes from LocalAppV4Colors, which the preview supplies by wrapping it in AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * 空状態。
 */
@Composable
internal fun OriginalSituationHistoryEmptyView(
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // fillMaxWidth and the padding are chained after the caller's modifier. Any sizing the caller
    // passes is therefore applied first, before this full-width and padding step.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // TextAlign.Center matters when the string wraps onto several lines, because the Box
        // alignment alone only centers the text block.
        Text(
            text = stringResource(
                FeatureResources.string.standalone_free_talk_original_situation_history_empty,
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            color = colors.monotone2,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Wrapping in AppV4Theme makes LocalAppV4Colors resolve to the app palette in the preview.
 */
@Preview
@Composable
private fun OriginalSituationHistoryEmptyViewPreview() {
    AppV4Theme {
        OriginalSituationHistoryEmptyView()
    }
}
