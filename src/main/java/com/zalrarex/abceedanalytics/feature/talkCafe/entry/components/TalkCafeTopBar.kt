/*
 * Draws the Talk Cafe entry header: a close button with a title on the leading side, plus optional
 * history and option icon buttons. Everything comes from parameters, and the bar keeps no state of
 * its own. A null title or close description falls back to feature string resources. Taps go
 * straight to the callbacks the caller passes in. Two previews render the default bar and the bar
 * with history disabled.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Every default keeps the history button shown and enabled and the option button hidden, so
 * callers pass only the two click handlers for the common case. The test tags let UI tests find
 * each button.
 */
@Composable
fun TalkCafeTopBar(
    onClickClose: () -> Unit,
    onClickHistory: () -> Unit,
    modifier: Modifier = Modifier,
    showHistory: Boolean = true,
    isHistoryEnabled: Boolean = true,
    closeTestTag: String = "talk_cafe_entry_close_button",
    historyTestTag: String = "talk_cafe_entry_history_button",
    title: String? = null,
    closeContentDescription: String? = null,
    showOption: Boolean = false,
    onClickOption: () -> Unit = {},
    optionTestTag: String = "talk_cafe_entry_option_button",
    optionContentDescription: String? = null
) {
    // The colors come from the composition local, so whichever theme provides LocalAppV4Colors
    // sets the icon and text tints here.
    val colors = LocalAppV4Colors.current
    // Only null triggers the resource fallback, so an empty title is kept and renders as blank
    // text.
    val resolvedTitle = title ?: stringResource(FeatureResources.string.talk_cafe_entry_title)
    val resolvedCloseContentDescription =
        closeContentDescription ?: stringResource(FeatureResources.string.talk_cafe_entry_close)

    // The status bar padding keeps the buttons clear of the system status bar while the bar still
    // spans the full width.
    Box(
        modifier = modifier.fillMaxWidth().statusBarsPadding()
    ) {
        // SpaceBetween places the children by count. With only history shown, the close group sits
        // at the start and history at the end. With both shown, history lands in the middle gap
        // and the option button at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Close button and title grouped on the leading side
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The close button is always present and always enabled, whatever the other flags
                // say.
                IconButton(
                    onClick = onClickClose,
                    modifier = Modifier.testTag(closeTestTag)
                ) {
                    Icon(
                        painter = painterResource(DesignResources.drawable.close_v4),
                        contentDescription = resolvedCloseContentDescription,
                        tint = colors.monotone1,
                        modifier = Modifier.size(16.dp)
                    )
                }
                Text(
                    text = resolvedTitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.monotone1
                )
            }

            // isHistoryEnabled is read only when showHistory is true. When false, the IconButton
            // ignores taps and the clock tint drops to monotone3 to look inactive.
            if (showHistory) {
                IconButton(
                    onClick = onClickHistory,
                    modifier = Modifier.testTag(historyTestTag),
                    enabled = isHistoryEnabled
                ) {
                    Icon(
                        painter = painterResource(DesignResources.drawable.clock_v4),
                        contentDescription = stringResource(FeatureResources.string.talk_cafe_entry_history),
                        tint = if (isHistoryEnabled) colors.monotone1 else colors.monotone3,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            // The option button has no enabled flag. Its contentDescription defaults to null,
            // leaving the icon unlabelled for accessibility unless the caller passes text.
            if (showOption) {
                IconButton(
                    onClick = onClickOption,
                    modifier = Modifier.testTag(optionTestTag)
                ) {
                    Icon(
                        painter = painterResource(DesignResources.drawable.ellipsis_vertical_v4),
                        contentDescription = optionContentDescription,
                        tint = colors.monotone1,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
}

/**
 * Uses every default, so it shows the title fallback and an enabled history button.
 */
@Preview
@Composable
private fun TalkCafeTopBarPreview() {
    AppV4Theme {
        TalkCafeTopBar(
            onClickClose = {},
            onClickHistory = {}
        )
    }
}

/**
 * Sets isHistoryEnabled to false to check the dimmed monotone3 clock icon.
 */
@Preview
@Composable
private fun TalkCafeTopBarHistoryDisabledPreview() {
    AppV4Theme {
        TalkCafeTopBar(
            showHistory = true,
            isHistoryEnabled = false,
            onClickClose = {},
            onClickHistory = {}
        )
    }
}
