/*
 * Draws the loading placeholder for the talk cafe history screen: a header, a divider, then six
 * avatar-and-text rows, each followed by its own divider. The only public entry,
 * TalkCafeHistorySkeleton, picks one of two header layouts from the badge. It builds one shimmer
 * brush and passes it to every block, so all the shapes pulse together. Spacing comes from
 * TalkCafeHistoryLayout, so the placeholder matches the real content's geometry.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract
import kotlin.ranges.coerceIn

// 로딩 시 표시되는 셸 형태 스켈레톤.

private const val SHIMMER_DURATION_MS = 1_200

/**
 * Fixed placeholder sizes for the badge, title, caption and first content line; the header image
 * and rows take their sizes from TalkCafeHistoryLayout instead.
 */
private val BadgeWidth: Dp = 44.dp
private val BadgeHeight: Dp = 20.dp
private val TitleWidth: Dp = 160.dp
private val TitleHeight: Dp = 26.dp
private val NewsTitleSecondLineWidth: Dp = 120.dp
private val CaptionBlockWidth: Dp = 100.dp
private val CaptionBlockHeight: Dp = 12.dp
private val FirstLineBlockHeight: Dp = 14.dp
private val BlockCorner: Dp = 4.dp

// 상단. 스켈레톤.
@Composable
private fun HeaderSkeleton(brush: Brush) {
    val colors = LocalAppV4Colors.current

    // The image block and the text column sit side by side, separated by headerImageGap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.monotone7)
            .padding(TalkCafeHistoryLayout.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.headerImageGap),
    ) {
        SkeletonBlock(
            brush = brush,
            height = TalkCafeHistoryLayout.headerImageHeight,
            modifier = Modifier.width(TalkCafeHistoryLayout.headerImageWidth),
            corner = TalkCafeHistoryLayout.headerImageCorner,
        )
        // The text column is centered vertically against the header image, which is taller than
        // the badge and title stacked together.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.headerBadgeGap),
        ) {
            // The test tags on the badge and title let UI tests find this header variant.
            SkeletonPill(
                brush = brush,
                height = BadgeHeight,
                modifier = Modifier
                    .width(BadgeWidth)
                    .testTag("talk_cafe_history_skeleton_header_badge"),
            )
            SkeletonPill(
                brush = brush,
                height = TitleHeight,
                modifier = Modifier
                    .width(TitleWidth)
                    .testTag("talk_cafe_history_skeleton_header_title"),
            )
        }
    }
}

// 뉴스 상단. 스켈레톤.
@Composable
private fun NewsHeaderSkeleton(brush: Brush) {
    val colors = LocalAppV4Colors.current

    // There is no image in this variant, so the minimum height of headerImageHeight keeps the
    // header as tall as the image variant. spacedBy with CenterVertically centers the three pills
    // inside that height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.monotone7)
            .padding(TalkCafeHistoryLayout.contentPadding)
            .heightIn(min = TalkCafeHistoryLayout.headerImageHeight),
        verticalArrangement = Arrangement.spacedBy(
            TalkCafeHistoryLayout.headerBadgeGap,
            Alignment.CenterVertically,
        ),
    ) {
        SkeletonPill(
            brush = brush,
            height = BadgeHeight,
            modifier = Modifier.width(BadgeWidth),
        )
        // The title is shown as two lines, a full-width one and a shorter 120dp one, so it reads
        // as wrapped text.
        SkeletonPill(
            brush = brush,
            height = TitleHeight,
            modifier = Modifier.fillMaxWidth(),
        )
        SkeletonPill(
            brush = brush,
            height = TitleHeight,
            modifier = Modifier.width(NewsTitleSecondLineWidth),
        )
    }
}

/**
 * Draws a rounded rectangle whose corner radius defaults to 4dp. clip comes before background so
 * the brush is painted only inside the rounded shape.
 */
@Composable
private fun SkeletonBlock(
    brush: Brush,
    height: Dp,
    modifier: Modifier = Modifier,
    corner: Dp = BlockCorner,
) {
    Box(
        modifier = modifier
            .height(height) // 사각형.
            .clip(RoundedCornerShape(corner))
            .background(brush),
    )
}

/**
 * CircleShape on a box wider than it is tall gives fully rounded ends, which makes the pill shape.
 */
@Composable
private fun SkeletonPill(
    brush: Brush,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .height(height)
            .clip(CircleShape)
            .background(brush),
    )
}

// badge에 따라 헤더 모양이 달라지는 로딩 스켈레톤.
@Composable
fun TalkCafeHistorySkeleton(
    badge: TalkCafeHistoryContract.ContentBadge,
    spacing: Dp,
    modifier: Modifier = Modifier,
) {
    // One brush is shared by every block, so all placeholders shimmer in step rather than each
    // running its own animation.
    val brush = rememberShimmerBrush()

    Column(
        modifier
            .fillMaxWidth()
            .testTag("talk_cafe_history_skeleton")
    ) {
        // 상단의 이미지, 뱃지, 제목.
        if (badge == TalkCafeHistoryContract.ContentBadge.NEWS) {
            NewsHeaderSkeleton(brush = brush)
        } else {
            HeaderSkeleton(brush = brush)
        }

        // divider.
        Box(
            modifier = Modifier.testTag("talk_cafe_history_skeleton_header_divider"),
        ) {
            // The divider under the header has a start padding of 0dp, so it spans the full width;
            // the row dividers below use the caller's spacing instead.
            TalkCafeHistoryDivider(
                startPadding = 0.dp,
            )
        }

        // caption & content loop
        repeat(ROW_COUNT) {
            // Each row's minimum height and padding match a real history row. The text column
            // below takes weight 1f, so it fills whatever width is left after the circular avatar
            // and the gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = TalkCafeHistoryLayout.rowMinHeight)
                    .padding(
                        horizontal = TalkCafeHistoryLayout.contentPadding,
                        vertical = TalkCafeHistoryLayout.rowVerticalPadding,
                    ),
                horizontalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.characterGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 이미지!
                Box(
                    Modifier
                        .size(TalkCafeHistoryLayout.characterSize)
                        .clip(CircleShape)
                        .background(brush),
                )
                // caption & content
                Column (
                    // caption & content weight!
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.rowTextGap),
                ) {
                    // caption 표시하는 값 100 width, 12 height
                    SkeletonPill(
                        brush = brush,
                        height = CaptionBlockHeight,
                        modifier = Modifier.width(CaptionBlockWidth),
                    )
                    // caption 아래 content width 100% width. 14 height.
                    SkeletonPill(
                        brush = brush,
                        height = FirstLineBlockHeight,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // divider.
            TalkCafeHistoryDivider(
                startPadding = spacing,
            )
        }
    }
}

/**
 * The preview renders only an empty theme, so it shows nothing of the skeleton.
 */
@Composable
private fun TalkCafeHistorySkeletonPreview() {
    AppV4Theme {}
}

@Composable
private fun rememberShimmerBrush(): Brush {
    val colors = LocalAppV4Colors.current
    val transition =
        rememberInfiniteTransition(label = "talk_cafe_history_skeleton")
    // Reading the animated value here recomposes the caller on every frame, which creates a new
    // brush each time. With RepeatMode.Reverse the value goes from 0 to 1 in 1200ms and then back
    // to 0, so a full cycle lasts 2400ms.
    val shimmer by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = SHIMMER_DURATION_MS,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "talk_cafe_history_shimmer",
    )
    // 애니메이션 값 위치에 밝은 색 정지점을 둔다.
    return Brush.linearGradient(
        colorStops = arrayOf(
            0f to colors.monotone5,
            shimmer.coerceIn(minimumValue = 0f, maximumValue = 1f) to colors.monotone6,
            1f to colors.monotone5,
        ),
    )
}

/**
 * Sets the number of placeholder rows drawn below the header, each followed by its own divider.
 */
private const val ROW_COUNT = 6
