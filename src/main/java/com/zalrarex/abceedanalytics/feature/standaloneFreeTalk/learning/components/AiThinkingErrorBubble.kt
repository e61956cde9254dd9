/*
 * Shows an error bubble for a failed AI reply, with a one-line no-connection message above a round
 * retry button. The bubble and the button each get a test tag built from localId, so tests can
 * find each bubble in a list on its own. Tapping the button only calls onRetry, and the composable
 * keeps no state of its own. Colours come from LocalAppV4Colors unless the caller passes
 * bubbleColor or buttonColor.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags

@Composable
fun AiThinkingErrorBubble(
    state: BubbleSub.AiThinkingError,
    localId: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    bubblePadding: Dp = 12.dp,
    cornerRadius: Dp = 24.dp,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    bubbleColor: Color = LocalAppV4Colors.current.monotone7,
    buttonColor: Color = LocalAppV4Colors.current.monotone6,
) {
    val colors = LocalAppV4Colors.current
    // Clip comes before background so the fill follows the rounded shape. Padding comes after
    // background so the bubblePadding inset lies inside the coloured area. The top-start corner
    // stays square, while the other three corners use cornerRadius, which is 24dp by default.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius,
                    bottomStart = cornerRadius,
                )
            )
            .background(bubbleColor)
            .padding(bubblePadding)
            .testTag(TestTags.aiThinkingErrorTag(localId)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // lineHeight matches the 14sp font size and maxLines is 1, so a long localized message is
        // cut to one line instead of making the bubble taller.
        Text(
            text = stringResource(FeatureResources.string.freetalk_error_no_connection),
            color = colors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = letterSpacing,
            lineHeight = 14.sp,
            maxLines = 1
        )
        // This is a 32dp circle, so the 16dp icon centred in it leaves 8dp on each side. Its test
        // tag is separate from the bubble's tag, so tests can tap just the button.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(buttonColor)
                .debouncedClickable(onClick = onRetry)
                .testTag(TestTags.aiThinkingErrorRetryTag(localId)),
            contentAlignment = Alignment.Center,
        ) {
            // The button has no text, so this contentDescription is what accessibility services
            // announce for retry.
            Icon(
                painter = painterResource(DesignResources.drawable.redo_active_v4),
                contentDescription = stringResource(FeatureResources.string.freetalk_a11y_retry_button),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1
            )
        }
    }
}

@Preview
@Composable
private fun AiThinkingErrorBubbleNoConnectionPreview() {
    AppV4Theme {
        // A fixed localId and a no-op onRetry let the bubble render in the preview with real test
        // tags.
        AiThinkingErrorBubble(
            state = BubbleSub.AiThinkingError,
            localId = "thinking-error-preview-1",
            onRetry = { /* no-op */ }
        )
    }
}
