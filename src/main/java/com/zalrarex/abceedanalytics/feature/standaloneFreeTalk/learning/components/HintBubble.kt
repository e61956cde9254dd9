/*
 * Renders a hint control for a free-talk learning flow from a HintState value and two callbacks.
 * HintBubble chooses the click behaviour and builds one shared modifier chain: clip, dashed
 * outline, size animation, optional click and padding. It hands that chain to whichever private
 * body matches the current state inside AnimatedContent. The None and Loading bodies both stack
 * the shared label over a 32dp trailing box, Error stacks a connection message over a retry
 * target, and Shown renders the hint text alone. The drawDashedBorder extension at the end draws
 * the outline from the shape's rounded rectangle, and the constants before it set the sizes,
 * spacing and timing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FR
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

// Hint bubble shown beside the free-talk learning screen. A dashed outline
// wraps a content area that cross-fades between the None / Loading / Shown /
// Error states; only the None state makes the whole bubble clickable.
@Composable
fun HintBubble(
    state: HintState,
    onTrigger: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colours are read from the composition local; the previews supply them by wrapping the
    // bubble in AppV4Theme.
    val colors = LocalAppV4Colors.current
    // Every corner is rounded at 24dp except the bottom-end one, which stays square.
    val bubbleShape = RoundedCornerShape(
        topStart = HINT_CORNER_DP.dp,
        topEnd = HINT_CORNER_DP.dp,
        bottomEnd = 0.dp,
        bottomStart = HINT_CORNER_DP.dp,
    )
    // The bubble itself triggers the hint only in `None`; the other states are not clickable.
    val triggerClick: (() -> Unit)? = when (state) {
        is HintState.None -> onTrigger
        is HintState.Loading, is HintState.Shown, is HintState.Error -> null
    }
    // Left gutter only; the right side stays flush.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = LEFT_GUTTER_DP.dp)
            .testTag("freetalk:hint:bubble"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The dashed outline and size animation sit outside AnimatedContent,
        // so the outline stays stable while the content swaps.
        val bubbleModifier = Modifier
            .clip(bubbleShape)
            .drawDashedBorder(color = colors.monotone4, shape = bubbleShape)
            .animateContentSize(spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow))
            .let { modifier -> if (triggerClick != null) modifier.clickable(onClick = triggerClick) else modifier }
            .padding(
                horizontal = HINT_PADDING_DP.dp,
                vertical = HINT_PADDING_DP.dp,
            )
        // contentKey uses the state's class, so only a change of kind, such as None to Loading,
        // runs the 300ms cross-fade. A new Shown value with different text keeps the same key and
        // is redrawn in place, with animateContentSize easing any height change. Each branch
        // applies the shared bubbleModifier plus its own test tag.
        AnimatedContent(
            targetState = state,
            // Simultaneous fade-out / fade-in between states.
            transitionSpec = {
                fadeIn(animationSpec = tween(durationMillis = HINT_FADE_DURATION_MS)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = HINT_FADE_DURATION_MS))
            },
            contentKey = { it::class },
            label = "freetalk_hint_state",
        ) { current ->
            when (current) {
                is HintState.None -> HintTriggerPillBody(
                    textColor = colors.monotone2,
                    iconTint = colors.monotone2,
                    modifier = bubbleModifier.testTag("freetalk:hint:bubble:trigger"),
                )
                is HintState.Loading -> HintLoadingPillBody(
                    color = colors.monotone2,
                    modifier = bubbleModifier.testTag("freetalk:hint:bubble:loading"),
                )
                is HintState.Shown -> HintShownBubbleBody(
                    text = current.text,
                    color = colors.monotone2,
                    modifier = bubbleModifier.testTag("freetalk:hint:bubble:shown"),
                )
                is HintState.Error -> HintErrorBubbleBody(
                    textColor = colors.monotone2,
                    iconTint = colors.monotone2,
                    warningTint = colors.yellowPizazz,
                    onRetry = onRetry,
                    modifier = bubbleModifier.testTag("freetalk:hint:bubble:error"),
                )
            }
        }
    }
}


/**
 * Error body: a one-line no-connection message above a 32dp retry target. Retry works only through
 * this target, because HintBubble passes no bubble-wide click in the Error state.
 */
@Composable
private fun HintErrorBubbleBody(
    textColor: Color,
    iconTint: Color,
    warningTint: Color,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The spacing and centring match the None and Loading pills, so a swap to Error keeps the 32dp
    // trailing box under the text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HINT_PILL_GAP_DP.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Message
        Text(
            text = stringResource(FR.string.freetalk_error_no_connection),
            color = textColor,
            fontSize = HINT_TEXT_SIZE_SP.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = HINT_TEXT_LINE_HEIGHT_SP.sp,
            maxLines = 1,
        )
        // Retry target: the eye glyph with a warning badge on top.
        Box(
            modifier = Modifier
                .size(HINT_TRAIL_WRAPPER_DP.dp)
                .clickable(onClick = onRetry)
                .testTag("freetalk:hint:retry"),
            contentAlignment = Alignment.Center,
        ) {
            // The 24dp eye sits centred in the 32dp box, leaving 4dp on each side, and its content
            // description labels the retry action for accessibility.
            Icon(
                painter = painterResource(DR.drawable.eye_v4),
                contentDescription = stringResource(FR.string.freetalk_hint_retry_label),
                modifier = Modifier.size(HINT_GLYPH_SIZE_DP.dp),
                tint = iconTint,
            )
            // The 16dp badge is aligned to the box's top-end corner and overlaps the eye; its null
            // content description leaves it out of accessibility announcements as decoration.
            Icon(
                painter = painterResource(DR.drawable.warning_default_v4),
                contentDescription = null,
                modifier = Modifier.size(HINT_WARNING_BADGE_DP.dp).align(Alignment.TopEnd),
                tint = warningTint,
            )
        }
    }
}

/**
 * One-line label shared by the trigger and loading pills, so both states show the same text in the
 * same style.
 */
@Composable
private fun HintLabelText(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(FR.string.freetalk_hint_label),
        modifier = modifier,
        color = color,
        fontSize = HINT_TEXT_SIZE_SP.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = HINT_TEXT_LINE_HEIGHT_SP.sp,
        maxLines = 1,
    )
}


/**
 * Loading pill: the same label and 32dp trailing box as the trigger pill, so a None-to-Loading
 * swap keeps the bubble size and only changes the glyph.
 */
@Composable
private fun HintLoadingPillBody(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Spinner: rotates infinitely at linear 1s/turn (0→360).
    val infiniteTransition = rememberInfiniteTransition(label = "freetalk_hint_spinner")
    // Worked numbers: 360 degrees over 1000ms is 0.36 degrees per ms, so at 250ms the angle is 90.
    // Restart jumps from 360 back to 0, which draws the same orientation, so the loop shows no
    // visible seam.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "freetalk_hint_spinner_angle",
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HINT_PILL_GAP_DP.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HintLabelText(color)

        Box(
            modifier = Modifier.size(HINT_TRAIL_WRAPPER_DP.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The spinner fills the whole 32dp box rather than the 24dp glyph size, and the rotate
            // modifier turns it about its centre.
            Icon(
                painter = painterResource(FR.drawable.ic_freetalk_spinner),
                contentDescription = null,
                modifier = Modifier
                    .size(HINT_TRAIL_WRAPPER_DP.dp)
                    .rotate(rotation),
                // The spinner drawable keeps its own colors.
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Shown body: the hint text alone, with no label or icon.
 */
@Composable
private fun HintShownBubbleBody(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Unlike the pills, no maxLines is set, so a long hint wraps over several 26sp lines and the
    // bubble grows taller.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = HINT_TEXT_SIZE_SP.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = HINT_TEXT_LINE_HEIGHT_SP.sp,
        softWrap = true,
    )
}

/**
 * Trigger pill shown in None; its click comes from the bubble modifier, not from the icon.
 */
@Composable
private fun HintTriggerPillBody(
    textColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HINT_PILL_GAP_DP.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HintLabelText(textColor)
        Box(
            modifier = Modifier.size(HINT_TRAIL_WRAPPER_DP.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The eye icon gives the trigger its accessibility description; the error body reuses
            // the same drawable with a retry description instead.
            Icon(
                painter = painterResource(DR.drawable.eye_v4),
                contentDescription = stringResource(FR.string.freetalk_a11y_hint_button),
                modifier = Modifier.size(HINT_GLYPH_SIZE_DP.dp),
                tint = iconTint,
            )
        }
    }
}

/**
 * Each preview renders one state inside AppV4Theme with no-op callbacks, which provides the
 * colours HintBubble reads.
 */
@Preview(name = "States/Error", showBackground = true)
@Composable
private fun HintBubbleErrorPreview() {
    AppV4Theme {
        HintBubble(
            state = HintState.Error,
            onTrigger = {},
            onRetry = {},
        )
    }
}

@Preview(name = "States/Loading", showBackground = true)
@Composable
private fun HintBubbleLoadingPreview() {
    AppV4Theme {
        HintBubble(
            state = HintState.Loading,
            onTrigger = {},
            onRetry = {},
        )
    }
}

@Preview(name = "States/None", showBackground = true)
@Composable
private fun HintBubbleNonePreview() {
    AppV4Theme {
        HintBubble(
            state = HintState.None,
            onTrigger = {},
            onRetry = {},
        )
    }
}

/**
 * Passes a sample sentence so the free-wrapping Shown body can be checked.
 */
@Preview(name = "States/Shown — long", showBackground = true)
@Composable
private fun HintBubbleShownPreview() {
    AppV4Theme {
        HintBubble(
            state = HintState.Shown(text = "What is favorite food of John"),
            onTrigger = {},
            onRetry = {},
        )
    }
}

// dash len 6, gap 6; width 2dp
private const val LEFT_GUTTER_DP = 32
/**
 * Inner padding on all four sides of the bubble. It is applied after clickable, so taps on the
 * padding still trigger the hint in None.
 */
private const val HINT_PADDING_DP = 16
/**
 * Radius for the three rounded corners of the bubble shape; the dashed outline keeps this radius
 * after its half-stroke inset.
 */
private const val HINT_CORNER_DP = 24
private const val HINT_PILL_GAP_DP = 4
/**
 * Trailing box size shared by the trigger, loading and error bodies, which keeps their heights
 * equal.
 */
private const val HINT_TRAIL_WRAPPER_DP = 32
private const val HINT_GLYPH_SIZE_DP = 24
private const val HINT_WARNING_BADGE_DP = 16

/**
 * Stroke width; half of it, 1dp, is the inset applied to the outline path.
 */
private const val HINT_BORDER_WIDTH_DP = 2
private const val HINT_BORDER_DASH_ON_DP = 6
private const val HINT_BORDER_DASH_OFF_DP = 6

private const val HINT_TEXT_SIZE_SP = 16
/**
 * This line height is 10sp above the font size and is shared by every text in the bubble.
 */
private const val HINT_TEXT_LINE_HEIGHT_SP = 26

// Cross-fade duration between hint states
private const val HINT_FADE_DURATION_MS = 300

/**
 * Draws a dashed outline of [shape] behind the content. Only rounded-rect
 * outlines are drawn; the path is inset by half the stroke width so the
 * dashes stay inside the bounds.
 */
private fun Modifier.drawDashedBorder(
    color: Color,
    shape: androidx.compose.ui.graphics.Shape,
): Modifier = this.drawWithCache {
    // Sizes are converted to pixels inside drawWithCache, so these values and the path below are
    // rebuilt only when the cache is invalidated, as on a size change, not on every frame.
    val strokeWidth = HINT_BORDER_WIDTH_DP.dp.toPx()
    val dashOn = HINT_BORDER_DASH_ON_DP.dp.toPx()
    val dashOff = HINT_BORDER_DASH_OFF_DP.dp.toPx()
    // Example: at density 2 the 2dp stroke is 4px and half is 2px, so a 200x100px bubble gets a
    // path from (2,2) to (198,98). A centred stroke on that path reaches exactly the bounds, and
    // the clip applied before this modifier removes none of it.
    val half = strokeWidth / 2f
    // The bubble shape has nonzero corners, so it produces Outline.Rounded; any other outline kind
    // leaves the path null and nothing is drawn.
    val outline = shape.createOutline(size, layoutDirection, this)
    val insetSquarePath = if (outline is Outline.Rounded) {
        val r = outline.roundRect
        // Only the edges move inward; the corner radii are copied unchanged from the original
        // outline.
        val insetRoundRect = androidx.compose.ui.geometry.RoundRect(
            left = r.left + half,
            top = r.top + half,
            right = r.right - half,
            bottom = r.bottom - half,
            topLeftCornerRadius = r.topLeftCornerRadius,
            topRightCornerRadius = r.topRightCornerRadius,
            bottomRightCornerRadius = r.bottomRightCornerRadius,
            bottomLeftCornerRadius = r.bottomLeftCornerRadius,
        )
        Path().apply { addRoundRect(insetRoundRect) }
    } else {
        null
    }
    // Intervals of 6dp on and 6dp off with phase 0 start the pattern with a dash at the path's
    // starting point.
    val dashStroke = Stroke(
        width = strokeWidth,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashOn, dashOff),
            phase = 0f,
        ),
    )
    // The outline is drawn behind the content, so text and icons paint over the dashed line where
    // they meet.
    onDrawBehind {
        if (insetSquarePath != null) {
            drawPath(path = insetSquarePath, color = color, style = dashStroke)
        }
    }
}
