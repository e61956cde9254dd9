/*
 * Draws grey loading placeholders for a learning-history list and for its filter screen. Both
 * public composables repeat a fixed row layout a set number of times. Each bar comes from the
 * private Placeholder helper, and the fill color for bars and avatar comes from LocalAppV4Colors,
 * which the previews supply by wrapping the content in AppV4Theme. The filter version scrolls and
 * leaves room for the navigation bar; the list version does neither.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * With 6 rows, the list skeleton draws 5 dividers, since none follows the last row.
 */
private const val SKELETON_ROW_COUNT = 6
/**
 * Every one of the filter skeleton's 9 rows gets a divider after it, so it draws 9.
 */
private const val FILTER_SKELETON_ROW_COUNT = 9
/**
 * A 100.dp corner radius is larger than half of any placeholder height used here (at most 32.dp),
 * so each bar gets fully round ends.
 */
private val PLACEHOLDER_SHAPE = RoundedCornerShape(100.dp)

@Composable
fun LearningHistoryFilterSkeleton(modifier: Modifier = Modifier) {
    // verticalScroll lets the 9 rows of at least 64.dp each, plus the header, scroll when they are
    // taller than the screen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LearningHistoryFilterHeaderSkeleton()

        LearningHistoryTopDivider()

        // Each row pairs a short label bar on the left with a taller control-sized bar pushed to
        // the right edge by SpaceBetween.
        repeat(FILTER_SKELETON_ROW_COUNT) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 64.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Placeholder(width = 100.dp, height = 12.dp)
                Placeholder(width = 72.dp, height = 32.dp)
            }

            LearningHistoryRowDivider()
        }

        // Reserves the navigation bar's height at the end of the scrolled content, so the last row
        // can scroll clear of it.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

@Preview
@Composable
private fun LearningHistoryFilterSkeletonPreview() {
    AppV4Theme {
        LearningHistoryFilterSkeleton()
    }
}

@Composable
fun LearningHistorySkeleton(modifier: Modifier = Modifier) {
    val scheme = LocalAppV4Colors.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is used only to drop the divider after the final row.
        repeat(SKELETON_ROW_COUNT) { index ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 56.dp circle standing in for the row's leading image.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .background(scheme.monotone5),
                )

                // weight(1f) gives this column whatever width is left after the circle, the
                // trailing bar and the two 16.dp gaps, so the full-width bar inside it cannot push
                // the trailing bar off screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Placeholder(width = 100.dp, height = 12.dp)
                    // A null width fills the weighted column, so this bar's length follows the
                    // screen width.
                    Placeholder(width = null, height = 20.dp)
                }

                Placeholder(width = 72.dp, height = 32.dp)
            }

            // For 6 rows, the indexes run from 0 to 5, so a divider is added after rows 0 to 4
            // only.
            if (index != SKELETON_ROW_COUNT - 1) {
                LearningHistoryRowDivider()
            }
        }
    }
}

@Preview
@Composable
private fun LearningHistorySkeletonPreview() {
    AppV4Theme {
        LearningHistorySkeleton()
    }
}

// A null width makes the placeholder fill the available width.
@Composable
private fun Placeholder(
    width: Dp?,
    height: Dp,
) {
    val scheme = LocalAppV4Colors.current
    // The width modifier comes before height and clip, so the clip and background cover exactly
    // the sized box.
    Box(
        modifier = Modifier
            .then(
                if (width == null) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width)
                },
            )
            .height(height)
            .clip(PLACEHOLDER_SHAPE)
            .background(scheme.monotone5),
    )
}
