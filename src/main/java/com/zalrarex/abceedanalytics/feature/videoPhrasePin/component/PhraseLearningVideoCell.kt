/*
 * Renders one ranking entry as a tappable card with rounded corners. A cropped 16:9 thumbnail sits
 * on the left, and a text column on the right shows the English title, the Japanese title and, for
 * drama content only, the season name. The selected flag only swaps the border colour. Three
 * previews show a selected drama, an unselected drama and a movie, built from the two
 * sample-content factories at the end.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.isDrama

@Composable
fun PhraseLearningVideoCell(
    content: PhraseLearningRankingContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    val cellShape = RoundedCornerShape(8.dp)
    // Clip comes first, so the background and everything drawn after it are cut to the same 8dp
    // corners that the border traces.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(cellShape)
            .border(
                width = 1.dp,
                color = if (selected) colors.monotone1 else colors.monotone5,
                shape = cellShape,
            )
            .background(colors.monotone8)
            .debouncedClickable(onClick = onClick),
    ) {
        // Placeholder and error share one flat monotone7 fill, so a loading thumbnail and a failed
        // one look the same. A fixed 167dp width at 16:9 gives a height of 167 × 9 / 16 ≈ 93.9dp,
        // and the row centres the text column against that height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(content.image_url)
                .crossfade(true)
                .placeholder(ColorDrawable(colors.monotone7.toArgb()))
                .error(ColorDrawable(colors.monotone7.toArgb()))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(167.dp)
                .aspectRatio(16f / 9f),
        )
        // weight(1f) hands the text column whatever width is left after the fixed 167dp thumbnail.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Setting lineHeight equal to fontSize keeps a title that wraps to its two allowed
            // lines compact, and anything longer ends in an ellipsis.
            Text(
                text = content.title,
                color = colors.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 14.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = content.title_ja,
                color = colors.monotone2,
                fontSize = 12.sp,
                lineHeight = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The third line appears only when isDrama() is true and season_name is non-null.
            // Otherwise the column has two texts, and spacedBy adds no extra gap.
            if (content.isDrama()) {
                content.season_name?.let {
                    Text(
                        text = it,
                        color = colors.monotone2,
                        fontSize = 11.sp,
                        lineHeight = 11.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * selected = true switches the border from monotone5 to monotone1.
 */
@Preview
@Composable
private fun PhraseLearningVideoCellPinnedPreview() {
    AppV4Theme {
        PhraseLearningVideoCell(
            content = previewDramaContent(),
            onClick = {},
            modifier = Modifier.width(180.dp),
            selected = true,
        )
    }
}

@Preview
@Composable
private fun PhraseLearningVideoCellDramaPreview() {
    AppV4Theme {
        PhraseLearningVideoCell(
            content = previewDramaContent(),
            onClick = {},
            modifier = Modifier.width(180.dp),
        )
    }
}

@Preview
@Composable
private fun PhraseLearningVideoCellMoviePreview() {
    AppV4Theme {
        PhraseLearningVideoCell(
            content = previewMovieContent(),
            onClick = {},
            modifier = Modifier.width(180.dp),
        )
    }
}

/**
 * Builds a fixed drama sample that carries a season label and a one-item episode list. Unlike the
 * previews, it is not private.
 */
fun previewDramaContent(): PhraseLearningRankingContent =
    PhraseLearningRankingContent(
        "chibi_maruko_chan",
        "chibi_maruko_chan_season_1_test_1",
        "drama",
        "Chibi Maruko Chan",
        "ちびまる子ちゃん【第2期】",
        "シーズン1",
        "",
        true,
        false,
        listOf(
            PhraseLearningRankingEpisode(
                "chibi_maruko_chan_season_1_test_1",
                "chibi_maruko_chan_season_1",
                "エピソード1",
                "『まる子、獅子舞にかまれたい』の巻",
                "",
            ),
        ),
    )

/**
 * Passes null where the drama sample has its season label and episode list, which exercises the
 * cell's path without a season line.
 */
fun previewMovieContent(): PhraseLearningRankingContent =
    PhraseLearningRankingContent(
        "chef",
        "chef_test_1",
        "movie",
        "Mission: Impossible - Rogue Nation",
        "ミッション：インポッシブル／ローグ・ネイション",
        null,
        "",
        true,
        false,
        null,
    )
