/*
 * Draws a loading placeholder for the talk cafe result screen: a rounded card holding a character
 * silhouette above a block, a key phrase section, and a conversation section whose blocks are
 * shaped like chat bubbles. One shimmer brush is built at the top and passed to every
 * SkeletonBlock, so all blocks share the same gradient position in each frame. The brush is a
 * linear gradient whose middle color stop moves back and forth on an infinite reversing
 * transition. Padding, gaps and corner radii come from TalkCafeResultLayout, and the sizes below
 * are fixed dp values.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

// region Config
private const val SHIMMER_DURATION_MS = 1_200

private val BlockHeight = 100.dp
private val SectionTitleHeight = 24.dp
private val KeyPhraseTitleWidth = 200.dp
private val ConversationTitleWidth = 80.dp
private val ReportButtonWidth = 112.dp
private val UserLineWidth = 200.dp
/**
 * These widths are fixed and not weighted, so these blocks do not shrink or grow with the screen
 * width.
 */
private val SecondAiLineWidth = 280.dp
// endregion

// region Composables
@Composable
fun TalkCafeResultSkeleton(modifier: Modifier = Modifier) {
    // The animated progress is read inside this call, which returns a value. So each animation
    // frame recomposes this skeleton and hands a fresh brush to every block.
    val brush = rememberShimmerBrush()
    val sectionGap = TalkCafeResultLayout.sectionGap
    val screenPadding = TalkCafeResultLayout.screenPadding
    val cardCorner = TalkCafeResultLayout.cardCorner
    val bubbleCorner = TalkCafeResultLayout.bubbleCorner
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("talk_cafe_result_skeleton"),
    ) {
        // There is no spacing between the silhouette card and the block under it, so the block
        // sits directly below the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(screenPadding),
        ) {
            // Clipping with cardCorner rounds the silhouette area the same way as the card block
            // below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cardCorner)),
            ) {
                TalkCafeCharacterSilhouettePlaceholder()
            }
            SkeletonBlock(
                brush = brush,
                height = BlockHeight,
                modifier = Modifier.fillMaxWidth(),
                cornerRadius = cardCorner,
            )
        }

        // Top padding is left out, so the gap above this section is only the previous section's
        // bottom screenPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenPadding,
                    end = screenPadding,
                    bottom = screenPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SkeletonBlock(
                brush = brush,
                height = SectionTitleHeight,
                modifier = Modifier.width(KeyPhraseTitleWidth),
            )
            SkeletonBlock(
                brush = brush,
                height = BlockHeight,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(screenPadding),
            verticalArrangement = Arrangement.spacedBy(sectionGap),
        ) {
            // SpaceBetween pushes the title placeholder to the start edge and the report button
            // placeholder to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                SkeletonBlock(
                    brush = brush,
                    height = SectionTitleHeight,
                    modifier = Modifier.width(ConversationTitleWidth),
                )
                SkeletonBlock(
                    brush = brush,
                    height = SectionTitleHeight,
                    modifier = Modifier.width(ReportButtonWidth),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) fills the row's width, and the end padding leaves an empty strip on
                // the far side, like a bubble aligned to the start.
                SkeletonBlock(
                    brush = brush,
                    height = BlockHeight,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = TalkCafeResultLayout.bubbleOppositePadding),
                    cornerRadius = bubbleCorner,
                )
            }
            // With a single child, SpaceAround leaves equal space on both sides, so this bubble is
            // centered horizontally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
            ) {
                SkeletonBlock(
                    brush = brush,
                    height = BlockHeight,
                    modifier = Modifier.width(UserLineWidth),
                    cornerRadius = bubbleCorner,
                )
            }
            // This block is placed straight in the Column, whose default horizontal alignment is
            // Start, so it sits at the start edge.
            SkeletonBlock(
                brush = brush,
                height = BlockHeight,
                modifier = Modifier.width(SecondAiLineWidth),
                cornerRadius = bubbleCorner,
            )
        }
    }
}

/**
 * The theme wrapper provides LocalAppV4Colors, which rememberShimmerBrush reads.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeResultSkeletonPreview() {
    AppV4Theme {
        TalkCafeResultSkeleton()
    }
}
// endregion

// region Private composables
@Composable
private fun SkeletonBlock(
    brush: Brush,
    height: Dp,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
) {
    // The order matters: height is set first, then the clip, then the background. Because the
    // background comes after the clip, the brush is painted only inside the rounded shape.
    Box(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(brush),
    )
}

@Composable
private fun TalkCafeCharacterSilhouettePlaceholder() {
    // The height follows the width. For example, at 350dp wide the box is 150dp tall, and the
    // silhouette fills 0.8889 of that, about 133dp, anchored at the bottom center.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.3333333f),
    ) {
        TalkCafeCharacterSilhouette(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.8889f),
        )
    }
}
// endregion

// region Shimmer
// Gradient whose middle stop moves back and forth between the edges.
@Composable
private fun rememberShimmerBrush(): Brush {
    val scheme = LocalAppV4Colors.current
    // Both the transition and the animated value carry labels, which name them in animation
    // tooling.
    val transition = rememberInfiniteTransition(label = "talk_cafe_result_skeleton")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = SHIMMER_DURATION_MS),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "talk_cafe_result_shimmer",
    )
    // Reverse mode keeps the value between 0 and 1, and coerceIn also guards that range. The
    // middle stop must stay between the two fixed end stops for the stops to stay in ascending
    // order.
    val t = progress.coerceIn(0f, 1f)
    // With no offsets given, the gradient runs from each block's top-left corner to its
    // bottom-right corner within that block's own bounds. When t is 0, monotone6 sits at the start
    // corner, and when t is 1, it sits at the end corner.
    return Brush.linearGradient(
        colorStops = arrayOf(
            0f to scheme.monotone7,
            t to scheme.monotone6,
            1f to scheme.monotone7,
        ),
    )
}
// endregion
