/*
 * Draws a grey loading placeholder for the start screen of an assigned free-talk task: a padded
 * column holding one rounded card. The card stacks three parts: a wide image band with a tinted
 * face drawable pinned to its left edge, a text area of three pill-shaped bars, and a bordered row
 * split into two equal role columns by a 1 dp divider. Every bar comes from one shared helper, so
 * all placeholder shapes get the same color and capsule form. Widths and heights are fractions of
 * the space available, kept as constants at the end, so the layout scales with screen width.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * The caller's modifier comes first and full width and 16 dp padding follow it, so any padding the
 * caller passes adds to the inner 16 dp rather than replacing it.
 */
@Composable
fun AssignedTaskOriginalSituationLearningStartSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16 dp spacedBy gap only appears between children, so with this single card it adds
        // no space.
        AssignedTaskOriginalSituationDetailCardSkeleton()
    }
}

@Composable
private fun AssignedTaskOriginalSituationDetailCardSkeleton() {
    val colors = LocalAppV4Colors.current
    val cardShape = RoundedCornerShape(16.dp)
    // Clipping the outer column rounds the corners of all three stacked sections, even though each
    // section paints its own background.
    Column(
        modifier = Modifier.clip(cardShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio after fillMaxWidth makes the height equal to width / DETAIL_CARD_ASPECT, so
        // a 361 dp wide card gives a band about 155 dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(DETAIL_CARD_ASPECT)
                .background(colors.monotone7),
            contentAlignment = Alignment.Center,
        ) {
            // The height is 0.887 of the band and aspectRatio(1f) makes the image square, so a 155
            // dp band gives a face about 137 dp square. The align call pins it left-centre even
            // though the Box centres its content.
            Image(
                painter = painterResource(R.drawable.characterfaceskeleton_v4),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxHeight(CHARACTER_HEIGHT_RATIO)
                    .aspectRatio(1f),
                colorFilter = ColorFilter.tint(colors.monotone5),
            )
        }
        // There is no bottom padding here because the role row below adds its own 16 dp outer
        // padding on the same monotone8 background, so the two sections read as one surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AssignedTaskSkeletonBar(
                modifier = Modifier
                    .fillMaxWidth(TITLE_WIDTH_RATIO)
                    .height(26.dp),
            )
            AssignedTaskSkeletonBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(19.dp),
            )
            AssignedTaskSkeletonBar(
                modifier = Modifier
                    .fillMaxWidth(DESCRIPTION_LAST_LINE_WIDTH_RATIO)
                    .height(19.dp),
            )
        }
        // Modifier order matters here. The first padding insets the border inside the background,
        // and the 8 dp vertical padding sits inside the border. IntrinsicSize.Min sizes the row to
        // its taller role column, which gives the children's fillMaxHeight a finite height to
        // fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(16.dp)
                .border(1.dp, colors.monotone5, cardShape)
                .padding(vertical = 8.dp)
                .height(IntrinsicSize.Min)
                .testTag("free_talk_learning_start_assigned_task_original_skeleton_role_area"),
        ) {
            // weight(1f) on both columns splits the width left after the 1 dp divider equally
            // between them.
            RoleColumnSkeleton(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("free_talk_learning_start_assigned_task_original_skeleton_user_role"),
            )
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(colors.monotone5),
            )
            RoleColumnSkeleton(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("free_talk_learning_start_assigned_task_original_skeleton_ai_role"),
            )
        }
    }
}

/**
 * The padding is chained after the caller's weight and fillMaxHeight, so it insets the bars inside
 * the column's share of the row. The label and value widths are then fractions of that inner
 * width.
 */
@Composable
private fun RoleColumnSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AssignedTaskSkeletonBar(
            modifier = Modifier
                .fillMaxWidth(ROLE_LABEL_WIDTH_RATIO)
                .height(16.dp),
        )
        AssignedTaskSkeletonBar(
            modifier = Modifier
                .fillMaxWidth(ROLE_VALUE_WIDTH_RATIO)
                .height(19.dp),
        )
    }
}

/**
 * The bar has no content, so its size comes only from the caller's modifier. Clipping to
 * CircleShape before painting the background gives it fully rounded ends.
 */
@Composable
private fun AssignedTaskSkeletonBar(modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    Spacer(
        modifier = modifier
            .clip(CircleShape)
            .background(colors.monotone5),
    )
}

/**
 * Wrapping the preview in AppV4Theme supplies the LocalAppV4Colors values that the skeleton reads.
 */
@Preview
@Composable
private fun AssignedTaskOriginalSituationLearningStartSkeletonPreview() {
    AppV4Theme {
        AssignedTaskOriginalSituationLearningStartSkeleton()
    }
}

/**
 * The ratios are fractions from 0 to 1 of the parent's maximum width or height, as fillMaxWidth
 * and fillMaxHeight expect.
 */
private const val CHARACTER_HEIGHT_RATIO = 0.887f
private const val DESCRIPTION_LAST_LINE_WIDTH_RATIO = 0.68f
private const val DETAIL_CARD_ASPECT = 2.3290322f
private const val ROLE_LABEL_WIDTH_RATIO = 0.31f
private const val ROLE_VALUE_WIDTH_RATIO = 0.39f
private const val TITLE_WIDTH_RATIO = 0.49f
