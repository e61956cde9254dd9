/*
 * Draws a fixed-width tappable card for a ranked scenario: a cropped thumbnail with an optional
 * level badge, a title panel pulled up to overlap the image's bottom edge, and, for ranks 1 to 10,
 * a medal pinned top-right and lifted above the card. RankingCard asks rankDrawableRes for a medal
 * drawable and draws the medal only when that lookup returns one. Colors come from
 * LocalAppV4Colors.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel

/**
 * Shared by the outer box, the thumbnail and the title panel so all three keep the same width and
 * line up.
 */
val RankingCardWidth: Dp = 127.dp

/**
 * ランキングカード。
 * - 画像上に Lv バッジ、2 行で省略されるタイトル、右上に rank メダル（1〜10 位のみ）。
 */
@Composable
fun RankingCard(
    imageUrl: String,
    title: String,
    level: ScenarioLevel?,
    rank: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // One shape is reused for the shadows, the clip and the title background so their rounded
    // corners match.
    val shape = RoundedCornerShape(8.dp)

    // The outer Box lets the medal sit over the column with align, and the click covers the whole
    // card, medal included.
    Box(
        modifier = modifier
            .width(RankingCardWidth)
            .clickable(onClick = onClick),
    ) {
        Column {
            // 1. サムネイル + Lv バッジ (width 127, height 170)
            Box {
                // Shadow is applied before clip so it is drawn outside the rounded image, and Crop
                // fills the full 127x170 area.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = title,
                    modifier = Modifier
                        .width(RankingCardWidth)
                        .height(170.dp)
                        .shadow(2.dp, shape)
                        .clip(shape),
                    contentScale = ContentScale.Crop,
                )
                // No badge is drawn when level is null; the padding places it 8dp in from the
                // image's top-left corner.
                if (level != null) {
                    LevelBadge(
                        level = level,
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                    )
                }
            }

            // 2. タイトル (width 127, 最小高さ 56)。画像の下端に 16dp 重ねて配置する。
            Box(
                modifier = Modifier
                    .width(RankingCardWidth)
                    .heightIn(min = 56.dp)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // Example: a 56dp panel reports 40dp of height and is drawn 16dp higher,
                        // so it covers the image's bottom 16dp and the column ends at 170 + 40 =
                        // 210dp, with no empty gap below.
                        val overlap = 16.dp.roundToPx()
                        // Because this layout step comes before shadow, background and padding,
                        // those decorations move up together with the text.
                        layout(placeable.width, placeable.height - overlap) {
                            placeable.place(0, -overlap)
                        }
                    }
                    .shadow(2.dp, shape)
                    .background(colors.monotone8, shape)
                    .padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Min height 56dp less 8dp padding on each side leaves 40dp for the text, so short
                // titles keep the same panel height and long ones stop at two lines with an
                // ellipsis.
                Text(
                    text = title,
                    color = colors.monotone1,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        // 3. 順位メダル (width 60, height 48)。右上から上に 16dp ずらす。
        val rankRes = rankDrawableRes(rank)
        // Ranks outside 1 to 10, including zero or negative values, give null here, so no medal is
        // drawn.
        if (rankRes != null) {
            // The negative offset lifts the medal 16dp above the card's top edge, and its
            // description fills the rank into a format string.
            Image(
                painter = painterResource(rankRes),
                contentDescription = stringResource(R.string.conversation_scenario_ranking_rank_format, rank),
                modifier = Modifier
                    .size(width = 60.dp, height = 48.dp)
                    .align(Alignment.TopEnd)
                    .offset(y = (-16).dp),
            )
        }
    }
}

/**
 * Maps a rank to its medal drawable in the design module, for example 3 to rank_big3 and 11 to
 * null.
 */
private fun rankDrawableRes(rank: Int): Int? = when (rank) {
    1 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big1
    2 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big2
    3 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big3
    4 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big4
    5 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big5
    6 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big6
    7 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big7
    8 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big8
    9 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big9
    10 -> com.zalrarex.abceedanalytics.design.R.drawable.rank_big10
    else -> null
}

@Preview
@Composable
private fun RankingCardPreview() {
    // A level and rank 1 are set so the preview shows both the badge and the medal.
    RankingCard(
        imageUrl = "",
        title = "ビジネス英会話の基本フレーズ",
        level = ScenarioLevel.Intermediate,
        rank = 1,
        onClick = {},
    )
}
