/*
 * Top bar for the free-talk learning history screen, with a close button followed by a fixed title
 * string. It draws its background behind the status bar and then pads its content below it.
 * Closing is left to the caller through onClickClose, and the component holds no state of its own.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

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
 * The caller decides what happens on close, since the header only forwards the click.
 */
@Composable
fun LearningHistoryHeader(
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The status bar padding comes before height in the modifier chain, so the 48dp is measured
    // below the inset. The total height is the status bar inset plus 48dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colors.monotone8)
            .statusBarsPadding()
            .height(48.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag lets UI tests find and click the close button.
        IconButton(
            onClick = onClickClose,
            modifier = Modifier
                .testTag("free_talk_learning_history_close_button"),
        ) {
            // The 16dp icon sits inside IconButton's larger touch area, so shrinking the icon does
            // not shrink the tap target.
            Icon(
                painter = painterResource(DesignResources.drawable.close_v4),
                contentDescription = stringResource(FeatureResources.string.standalone_free_talk_learning_history_close),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1,
            )
        }
        // The title comes from a string resource, so it follows the device language.
        Text(
            text = stringResource(FeatureResources.string.standalone_free_talk_learning_history_title),
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Preview
@Composable
private fun LearningHistoryHeaderPreview() {
    // The header reads LocalAppV4Colors, so the preview wraps it in AppV4Theme.
    AppV4Theme {
        LearningHistoryHeader(
            onClickClose = {},
        )
    }
}
