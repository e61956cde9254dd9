/*
 * Builds a rounded card from caller-supplied strings, stacking three parts top to bottom: a
 * character image area, a title and description block, and a bordered row that sets the user's
 * role beside the AI's role. Colors come from LocalAppV4Colors. The private RoleColumn draws each
 * side of the role row, and the card calls it twice with a 1dp divider between the two calls.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun AssignedTaskOriginalSituationDetailCard(
    title: String,
    description: String,
    backgroundImageUrl: String,
    characterImageUrl: String,
    userRole: String,
    aiRole: String,
    modifier: Modifier = Modifier,
    characterName: String? = null,
) {
    val colorScheme = LocalAppV4Colors.current

    // The 16dp clip is applied to the outer column, so it rounds the corners of the image area and
    // of both monotone8 backgrounds beneath it.
    Column(
        modifier = modifier.clip(RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
    ) {
        FreeTalkCharacterImageArea(
            backgroundImageUrl = backgroundImageUrl,
            characterImageUrl = characterImageUrl,
            name = characterName,
        )

        // This block has no bottom padding, so the space between the description and the role row
        // comes only from the 16dp outer padding on the row below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorScheme.monotone8)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title is held to one line and ends in an ellipsis. The description below has no
            // maxLines, so it wraps to as many lines as its text needs.
            Text(
                text = title,
                color = colorScheme.monotone1,
                fontSize = 16.sp,
                lineHeight = 1.6.em,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            )
            Text(
                text = description,
                color = colorScheme.monotone2,
                fontSize = 12.sp,
                lineHeight = 1.6.em,
                fontWeight = FontWeight.Normal,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            )
        }

        // Modifier order matters here. The background fills the full width first. The 16dp padding
        // then insets the border from the card edge, and the 8dp vertical padding sits inside the
        // border. height(IntrinsicSize.Min) gives the row the taller column's minimum intrinsic
        // height, which gives fillMaxHeight a bound. For example, if userRole wraps to three lines
        // and aiRole fits on one, both columns and the divider all take the three-line height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorScheme.monotone8)
                .padding(16.dp)
                .border(
                    width = 1.dp,
                    color = colorScheme.monotone5,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(vertical = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each role column has weight(1f), so the two columns split the width left after the
            // 1dp divider equally. The test tags let UI tests find each side.
            RoleColumn(
                title = stringResource(R.string.standalone_free_talk_original_situation_learning_start_user_role),
                description = userRole,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("free_talk_learning_start_assigned_task_user_role"),
            )
            // This divider uses monotone5, the same color as the border, and spans the row's full
            // intrinsic height.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(colorScheme.monotone5),
            )
            RoleColumn(
                title = stringResource(R.string.standalone_free_talk_original_situation_learning_start_ai_role),
                description = aiRole,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("free_talk_learning_start_assigned_task_ai_role"),
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun AssignedTaskOriginalSituationDetailCardPreview() {
    // AppV4Theme wraps the preview so that LocalAppV4Colors resolves to theme colors.
    // @PreviewLightDark renders the card in both light and dark modes.
    AppV4Theme {
        AssignedTaskOriginalSituationDetailCard(
            title = "落ち込んでいる友人を励ましてみよう",
            description = "落ち込んでいる友人を告白相手として、彼女の力になれるように励ましてみましょう。",
            backgroundImageUrl = "",
            characterImageUrl = "",
            userRole = "あなたは彼氏",
            aiRole = "相手は、彼女",
            characterName = "咲良",
        )
    }
}

/**
 * The caller's modifier is chained before this padding. As a result, weight and fillMaxHeight size
 * the whole padded column, and the padding is applied inside that size.
 */
@Composable
private fun RoleColumn(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    val colorScheme = LocalAppV4Colors.current

    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The role label is centered, held to one line and ellipsized. The role text below is also
        // centered but wraps freely, so it decides how tall the column is.
        Text(
            text = title,
            color = colorScheme.monotone1,
            fontSize = 16.sp,
            lineHeight = 1.em,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
        )
        Text(
            text = description,
            color = colorScheme.monotone2,
            fontSize = 12.sp,
            lineHeight = 1.6.em,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
        )
    }
}
