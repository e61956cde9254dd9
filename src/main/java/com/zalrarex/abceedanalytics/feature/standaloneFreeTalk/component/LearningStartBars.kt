/*
 * Builds the top and bottom bars of the standalone free-talk learning start screen. The header
 * holds a close button, plus an optional history button and caller-supplied trailing actions. The
 * bottom bar holds the start-learning primary button over a fading background. Both read their
 * colors from LocalAppV4Colors, and the previews wrap them in AppV4Theme to supply those colors.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

/**
 * modifier styles the outer Box and buttonModifier styles the button. The caller's buttonModifier
 * runs first, then fillMaxWidth and the test tag are added after it.
 */
@Composable
fun LearningStartBottomBar(
    onClickStartLearning: () -> Unit,
    buttonModifier: Modifier = Modifier,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // The gradient goes from fully transparent monotone8 at the top to 90% opaque at the bottom.
    // The background is applied before navigationBarsPadding, so it reaches under the navigation
    // bar while the button sits above that inset plus 16dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        colors.monotone8.copy(alpha = 0f),
                        colors.monotone8.copy(alpha = 0.9f)
                    )
                )
            )
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        FreeTalkPrimaryButton(
            text = stringResource(R.string.standalone_free_talk_learning_start_button),
            onClick = onClickStartLearning,
            modifier = buttonModifier
                .fillMaxWidth()
                .testTag("free_talk_learning_start_start_button")
        )
    }
}

/**
 * trailingContent is drawn inside the end-aligned inner row, after the history button when that
 * button is shown.
 */
@Composable
fun LearningStartHeader(
    onClickClose: () -> Unit,
    onClickHistory: () -> Unit,
    showHistory: Boolean,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = LocalAppV4Colors.current
    // The background is applied before statusBarsPadding, so monotone6 fills the area behind the
    // status bar while the row starts below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.monotone6)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onClickClose,
                modifier = Modifier.testTag("free_talk_learning_start_close_button")
            ) {
                Icon(
                    painter = painterResource(DesignR.drawable.close_v4),
                    contentDescription = stringResource(
                        R.string.standalone_free_talk_learning_start_close
                    ),
                    modifier = Modifier.size(16.dp),
                    tint = colors.monotone1
                )
            }
            // weight(1f) lets this row take all the width left after the close button.
            // Arrangement.End then pushes the history button and trailing items to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When showHistory is false, the button is left out of the layout entirely, so the
                // trailing content moves into its place.
                if (showHistory) {
                    IconButton(
                        onClick = onClickHistory,
                        modifier = Modifier.testTag("free_talk_learning_start_history_button")
                    ) {
                        Icon(
                            painter = painterResource(DesignR.drawable.clock_v4),
                            contentDescription = stringResource(
                                R.string.standalone_free_talk_learning_start_history
                            ),
                            modifier = Modifier.size(24.dp),
                            tint = colors.monotone1
                        )
                    }
                }
                // Passing this gives the trailing content the inner RowScope, so it can use row
                // modifiers such as weight within the end-aligned row.
                trailingContent?.invoke(this)
            }
        }
    }
}

/**
 * Shows the header with the history button visible and no trailing content.
 */
@Preview
@Composable
private fun LearningStartHeaderPreview() {
    AppV4Theme {
        LearningStartHeader(
            onClickClose = {},
            onClickHistory = {},
            showHistory = true
        )
    }
}

/**
 * Shows the bottom bar with both modifiers left at their defaults.
 */
@Preview
@Composable
private fun LearningStartBottomBarPreview() {
    AppV4Theme {
        LearningStartBottomBar(
            onClickStartLearning = {}
        )
    }
}
