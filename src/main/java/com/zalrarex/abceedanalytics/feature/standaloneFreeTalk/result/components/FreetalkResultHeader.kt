/*
 * Draws the top bar of the free-talk result screen: a spacer the height of the status bar, then a
 * 48dp row holding one navigation button and the bold screen title. The icon argument picks both
 * the drawn glyph and the button's test tag, so these two always match. Both icon choices call the
 * same onCloseClick, so the caller decides what a click means. The two previews render the default
 * Close variant and the Back variant inside the app theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.NavigationIcon

@Composable
internal fun FreetalkResultHeader(
    onCloseClick: () -> Unit,
    icon: NavigationIcon = NavigationIcon.Close,
    modifier: Modifier = Modifier,
) {
    // Read once from the composition local; monotone1 tints both icons and the title, so all three
    // follow the same theme colour.
    val colors = LocalAppV4Colors.current
    // Because this when is an expression with no else, it must cover every NavigationIcon value,
    // so a new value also needs a branch here and in the icon switch below.
    val testTag = when (icon) {
        NavigationIcon.Close -> "freetalk_result_close_button"
        NavigationIcon.Back -> "freetalk_result_back_button"
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Without this spacer the row would start under the status bar and overlap the system
        // icons when the screen draws edge to edge.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        // spacedBy(0.dp) puts the title right after the IconButton, so the only gap comes from the
        // button's own touch area around the small icon.
        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.testTag(testTag),
            ) {
                when (icon) {
                    NavigationIcon.Close -> {
                        // Close draws a 16dp drawable while Back draws a 24dp vector; the
                        // IconButton around it keeps the same touch target for both.
                        Icon(
                            painter = painterResource(R.drawable.close_v4),
                            contentDescription = stringResource(R.string.freetalk_result_close_button),
                            modifier = Modifier.size(16.dp),
                            tint = colors.monotone1,
                        )
                    }

                    NavigationIcon.Back -> {
                        // The AutoMirrored arrow flips in right-to-left layouts, so "back" points
                        // the right way there.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.freetalk_result_back_button),
                            modifier = Modifier.size(24.dp),
                            tint = colors.monotone1,
                        )
                    }
                }
            }
            // No maxLines is set here, so a long translated title can wrap inside the fixed 48dp
            // row.
            Text(
                text = stringResource(R.string.freetalk_result_title),
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            )
        }
    }
}

@Composable
@Preview
private fun FreetalkResultHeaderClosePreview() {
    AppV4Theme {
        // Leaving icon unset shows the Close default.
        FreetalkResultHeader(onCloseClick = {})
    }
}

@Composable
@Preview
private fun FreetalkResultHeaderBackPreview() {
    AppV4Theme {
        FreetalkResultHeader(
            onCloseClick = {},
            icon = NavigationIcon.Back,
        )
    }
}
