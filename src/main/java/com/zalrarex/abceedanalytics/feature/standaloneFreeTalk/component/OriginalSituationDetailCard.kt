/*
 * Renders a card for one free-talk situation as a vertical stack of sections: the character image
 * area, the title and description, a bordered row pairing the user's and the AI's roles, and an
 * English difficulty selector. The outer column clips all sections to one rounded shape. Every
 * section below the image paints the same monotone8 background, so together they read as one
 * surface. The selected difficulty is not held here: the caller passes it in and gets changes back
 * through the callback, so the caller owns that state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R

/**
 * Used for both the role-card border and the divider between the roles, so the two lines keep the
 * same thickness.
 */
private val ROLE_CARD_BORDER_WIDTH = 1.dp
private val ROLE_CARD_CORNER_RADIUS = 16.dp
/**
 * Applied twice: once inside the role-card border and again inside each role column, giving 16dp
 * in total between the border and the text.
 */
private val ROLE_CARD_VERTICAL_PADDING = 8.dp
private val ROLE_COLUMN_HORIZONTAL_PADDING = 16.dp

/**
 * Stateless: the caller must update englishDifficulty from onSelectEnglishDifficulty for a new
 * selection to show.
 */
@Composable
fun OriginalSituationDetailCard(
    title: String,
    description: String,
    backgroundImageUrl: String,
    characterImageUrl: String,
    userRole: String,
    aiRole: String,
    englishDifficulty: FreeTalkEnglishDifficulty,
    onSelectEnglishDifficulty: (FreeTalkEnglishDifficulty) -> Unit,
    modifier: Modifier = Modifier,
    overlayImageUrl: String? = null,
) {
    val colors = LocalAppV4Colors.current
    // The 16dp clip rounds the card's outer corners, including the image area's, whatever the
    // sections draw themselves.
    Column(
        modifier = modifier.clip(RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FreeTalkCharacterImageArea(
            backgroundImageUrl = backgroundImageUrl,
            characterImageUrl = characterImageUrl,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title is kept to one line and ends in an ellipsis, while the description below
            // has no line limit and wraps.
            Text(
                text = title,
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 1.6.em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
            )

            Text(
                text = description,
                color = colors.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 1.6.em,
                style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
            )
        }

        // Modifier order matters: the first padding insets the border from the card edges, the
        // border is drawn around what remains, and the second padding puts space inside it. Height
        // IntrinsicSize.Min lets each child's fillMaxHeight match the taller role column, so the
        // divider spans the full row. At a width of 360dp, the area inside the border is 328dp;
        // after the 1dp divider, each weighted column gets 163.5dp, and after its own 16dp side
        // padding, 131.5dp for text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
                .border(
                    width = ROLE_CARD_BORDER_WIDTH,
                    color = colors.monotone5,
                    shape = RoundedCornerShape(ROLE_CARD_CORNER_RADIUS),
                )
                .padding(vertical = ROLE_CARD_VERTICAL_PADDING)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            RoleColumn(
                label = stringResource(R.string.standalone_free_talk_original_situation_learning_start_user_role),
                value = userRole,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("original_situation_learning_start_user_role"),
            )
            // Without the intrinsic row height above, this divider would have no bounded height to
            // fill.
            VerticalDivider(
                thickness = ROLE_CARD_BORDER_WIDTH,
                color = colors.monotone5
            )
            RoleColumn(
                label = stringResource(R.string.standalone_free_talk_original_situation_learning_start_ai_role),
                value = aiRole,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("original_situation_learning_start_ai_role"),
            )
        }

        // Its bottom padding is 8dp, while the sections above use 16dp.
        FreeTalkEnglishDifficultySection(
            selected = englishDifficulty,
            onSelect = onSelectEnglishDifficulty,
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                )
        )
    }
}

/**
 * Shows the card in the IDE preview inside AppV4Theme, with fixed sample text, the Easy difficulty
 * and a no-op callback.
 */
@Composable
@Preview
private fun OriginalSituationDetailCardPreview() {
    AppV4Theme {
        OriginalSituationDetailCard(
            title = "モスクワにDアニメーションチームが到着",
            description = "チーム数名と美術スタッフが来ることになりました。会議だけでなう、一緒に食事したり雊話を楽しむことを計画しましょう。",
            backgroundImageUrl = "",
            characterImageUrl = "",
            userRole = "数名のチーム担当",
            aiRole = "友人",
            englishDifficulty = FreeTalkEnglishDifficulty.Easy,
            onSelectEnglishDifficulty = {},
            overlayImageUrl = null,
        )
    }
}

/**
 * Draws one centred label-and-value pair. The caller's modifier is applied before this column's
 * own padding, so weight and fillMaxHeight size the padded box. The label stays on one line with
 * an ellipsis, while the value may wrap onto several lines.
 */
@Composable
private fun RoleColumn(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = modifier.padding(
            horizontal = ROLE_COLUMN_HORIZONTAL_PADDING,
            vertical = ROLE_CARD_VERTICAL_PADDING,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 1.em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
        )
        Text(
            text = value,
            color = colors.monotone2,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 1.6.em,
            style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
        )
    }
}
