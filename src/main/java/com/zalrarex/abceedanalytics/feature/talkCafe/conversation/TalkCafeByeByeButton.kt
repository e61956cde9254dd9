/*
 * Draws a 48 dp circular bye-bye button and passes taps to onClick. Its background, icon tint and
 * screen-reader description all switch with isActive. When the button is inactive and the system
 * is in light theme, it gets a light drop shadow stacked under a black shadow that is always
 * drawn. Two previews show each state inside AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

/**
 * The 32 dp icon is centred in this 48 dp box, which leaves 8 dp on every side.
 */
private val BUTTON_SIZE = 48.dp
private val ICON_SIZE = 32.dp

@Composable
fun TalkCafeByeByeButton(
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The colours come from the LocalAppV4Colors composition local, which the previews provide by
    // wrapping the button in AppV4Theme.
    val colors = LocalAppV4Colors.current
    // Each state has its own description, so assistive tools can tell the active button from the
    // idle one.
    val contentDescription = if (isActive) {
        stringResource(R.string.talk_cafe_conversation_bye_bye_active_content_description)
    } else {
        stringResource(R.string.talk_cafe_conversation_bye_bye_content_description)
    }

    // Order in the modifier chain matters. Both shadows come before clip, so they are drawn
    // outside the circle. The background comes after clip, so it fills only the circle.
    Box(
        modifier = modifier
            .size(BUTTON_SIZE)
            .then(
                if (!isActive && shouldShowShadow()) {
                    // This shadow uses the same radius and offset as the black shadow below it, so
                    // the two stack around the same outline.
                    Modifier.dropShadow(
                        shape = CircleShape,
                        shadow = Shadow(
                            radius = 16.dp,
                            color = colorResource(id = DesignR.color.shadow_light),
                            offset = DpOffset(x = 0.dp, y = 2.dp),
                        ),
                    )
                } else {
                    // Passing a plain Modifier to then() leaves the chain as it was, so nothing is
                    // added when the button is active or the theme is dark.
                    Modifier
                }
            )
            .dropShadow(
                shape = CircleShape,
                shadow = Shadow(
                    radius = 16.dp,
                    color = Color.Black,
                    offset = DpOffset(x = 0.dp, y = 2.dp),
                    alpha = 0.24f,
                ),
            )
            .clip(CircleShape)
            .background(if (isActive) colors.monotone1 else colors.monotone8)
            .clickable(onClick = onClick)
            .testTag("talk_cafe_conversation_bye_bye_button"),
        contentAlignment = Alignment.Center,
    ) {
        // The tint swaps the background's two colours: monotone8 on monotone1 when active, and
        // monotone1 on monotone8 otherwise.
        Icon(
            painter = painterResource(id = DesignR.drawable.wavinghand_v4),
            contentDescription = contentDescription,
            modifier = Modifier.size(ICON_SIZE),
            tint = if (isActive) colors.monotone8 else colors.monotone1,
        )
    }
}

/**
 * The preview uses a no-op onClick, so the button only renders and does nothing when tapped.
 */
@Preview
@Composable
private fun TalkCafeByeByeButtonDefaultPreview() {
    AppV4Theme {
        TalkCafeByeByeButton(isActive = false, onClick = {})
    }
}

@Preview
@Composable
private fun TalkCafeByeByeButtonActivePreview() {
    AppV4Theme {
        TalkCafeByeByeButton(isActive = true, onClick = {})
    }
}

// The light extra shadow is drawn only in the light theme, where it stays visible.
@Composable
private fun shouldShowShadow(): Boolean = !isSystemInDarkTheme()
