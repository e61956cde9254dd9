/*
 * Draws the top bar of the free-talk learning screen: a close button, the title and an options
 * button in one 48dp row, placed below a spacer as tall as the status bar. The caller supplies the
 * title and the close callback. The options button's click handler is read from LocalHeaderActions
 * at this point in the composition. Colors come from LocalAppV4Colors, and the bar, close button,
 * title and options button carry test tags so UI tests can find them.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun HeaderBar(
    scenarioTitle: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val action = LocalHeaderActions.current
    // An empty scenarioTitle shows the loading placeholder string instead, and any non-empty title
    // is shown as it is.
    val title =
        scenarioTitle.ifEmpty { stringResource(R.string.freetalk_scenario_title_loading) }

    // The background is set on the whole Column, so the status-bar spacer is painted monotone6 as
    // well as the 48dp row.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colors.monotone6)
                .testTag("freetalk:header"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keeps the header content below the status bar
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button is 48dp square to match the row height and give a full touch target,
            // while its icon is drawn at only 16dp.
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(48.dp).testTag("freetalk:close"),
            ) {
                Icon(
                    painter = painterResource(DesignR.drawable.close_v4),
                    contentDescription =
                        stringResource(R.string.freetalk_a11y_close_button),
                    modifier = Modifier.size(16.dp),
                    tint = colors.monotone1,
                )
            }
            // weight(1f) gives the title all the width left after the two 48dp buttons, which
            // keeps the option button at the right edge.
            Text(
                text = title,
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f).testTag("freetalk:header:title"),
            )
            // Sound settings open through the handler taken from LocalHeaderActions, not through a
            // parameter of this function.
            IconButton(
                onClick = action.onOpenSoundSetting,
                modifier = Modifier.size(48.dp).testTag("freetalk:header:option"),
            ) {
                Icon(
                    painter = painterResource(DesignR.drawable.ellipsis_vertical_v4),
                    contentDescription =
                        stringResource(R.string.freetalk_a11y_header_option_button),
                    modifier = Modifier.size(24.dp),
                    tint = colors.monotone1,
                )
            }
        }
    }
}
