/*
 * Draws the top bar of a talk cafe result screen as a full-width column with a vertical gradient
 * background, padded below the status bar. A fixed-height row appears only when a title is given.
 * It holds an optional back button, then the title with an optional conversation date beneath it.
 * Colors are read from LocalAppV4Colors.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * Height of the title row, in which the back button and the title-and-date column are centered
 * vertically.
 */
private val BarHeight = 48.dp
/**
 * Sets the size of the drawn icon only; the IconButton around it keeps its own touch area.
 */
private val BackIconSize = 16.dp

/**
 * The nullable inputs pick the layout. A null title leaves only the empty gradient strip, and the
 * other arguments are then ignored. A null onBack starts the text at the row's left edge. A null
 * conversationDate shows the title alone.
 */
@Composable
internal fun TalkCafeResultTopBar(
    title: String?,
    conversationDate: String?,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Background comes before statusBarsPadding in the chain, so the gradient also fills the
    // status bar inset while the row sits below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        colors.monotone8GradientBottomStart,
                        colors.monotone8GradientBottomEnd,
                    ),
                ),
            )
            .statusBarsPadding(),
    ) {
        if (title != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(BarHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onBack != null) {
                    // The test tag lets UI tests find and click the back button.
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.testTag("talk_cafe_result_back_button"),
                    ) {
                        Icon(
                            painter = painterResource(DesignResources.drawable.back_default_v4),
                            contentDescription = stringResource(FeatureResources.string.talk_cafe_result_back),
                            modifier = Modifier.size(BackIconSize),
                            tint = colors.monotone1,
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Line height equals font size here, so a 16 sp title over a 12 sp date stays
                    // well within the 48 dp row.
                    Text(
                        text = title,
                        color = colors.monotone1,
                        fontSize = 16.sp,
                        lineHeight = 16.sp,
                        style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                    )
                    // The date uses the dimmer monotone2 color and has its own test tag, so tests
                    // can check whether it is present.
                    if (conversationDate != null) {
                        Text(
                            text = conversationDate,
                            modifier = Modifier.testTag("talk_cafe_result_conversation_date"),
                            color = colors.monotone2,
                            fontSize = 12.sp,
                            lineHeight = 12.sp,
                            style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TalkCafeResultTopBarHistoryPreview() {
    AppV4Theme {
    }
}
