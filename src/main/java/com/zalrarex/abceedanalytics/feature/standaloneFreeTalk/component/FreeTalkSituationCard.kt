/*
 * Draws one free-talk situation card: a fixed-ratio image area with a background picture, a
 * character picture on top and an optional completion badge, above a title strip of at least 54dp.
 * The caller gives the width through the modifier, and the card's height follows from it. The
 * card's modifier is built in order: clip, then fill, then an optional click handler, and the
 * result is used as the root column's modifier. A skeleton of the same corner radius stands in
 * while data loads, and previews show the plain, completed and skeleton states.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.design.R as DesignR

/**
 * Width-to-height ratio of the character picture: on a 250dp-wide card it is 250 / 1.5 ≈ 167dp
 * tall and sits at the bottom of the image area.
 */
private const val CHARACTER_ASPECT = 1.5f

/** 제목 영역의 최소 높이 (dp). */
const val FREE_TALK_CARD_TITLE_MIN_HEIGHT_DP = 54

/** 이미지 영역 비율 — width / height. */
const val FREE_TALK_CARD_IMAGE_ASPECT = 1.1904762f

/**
 * The click handler is attached only when onClick is non-null, so a card without one gets no
 * button role, no ripple and no click semantics.
 */
@Composable
fun FreeTalkSituationCard(
    title: String,
    listBackgroundImageUrl: String,
    characterImageUrl: String,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val appColors = LocalAppV4Colors.current
    val context = LocalContext.current
    // Built even when onClick is null; the ?.invoke makes the wrapped call do nothing in that
    // case.
    val onRowClick = rememberDebouncedClick { onClick?.invoke() }
    // Keyed on the URL and context, so recomposition reuses the same request and Coil does not
    // restart loading or crossfade; a new URL rebuilds it.
    val listModel =
        remember(listBackgroundImageUrl, context) {
            ImageRequest.Builder(context)
                .data(listBackgroundImageUrl)
                .crossfade(true)
                .build()
        }
    val imageModel =
        remember(context, characterImageUrl) {
            ImageRequest.Builder(context)
                .data(characterImageUrl)
                .crossfade(true)
                .build()
        }

    val cardShape = RoundedCornerShape(16.dp)
    // Clipping comes before the background so the fill follows the 16dp corners; clickable is
    // chained after it, so the ripple is clipped too.
    val base =
        modifier
            .clip(cardShape)
            .background(appColors.monotone6)

        val tappable =
            if (onClick != null) {
                base.clickable(
                    role = Role.Button,
                    onClick = { onRowClick() },
                )
            } else {
                base
            }

        Column(
            modifier = tappable,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Height comes from the width: a 250dp-wide card gives 250 / 1.1904762 = 210dp. The
            // monotone5 fill shows while images load.
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(FREE_TALK_CARD_IMAGE_ASPECT)
                    .background(appColors.monotone5),
                contentAlignment = Alignment.TopStart,
            ) {
                // 배경 이미지를 불러오지 못하면 배경색으로 채움
                val errorPainter = remember(appColors.monotone5) { ColorPainter(appColors.monotone5) }
                // Children of this box are drawn in order, so the background picture is at the
                // bottom, the character is over it and the badge is on top.
                AsyncImage(
                    model = listModel,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = errorPainter,
                    contentScale = ContentScale.Crop,
                )

                // With no error painter here, a failed character load leaves the background
                // picture visible through the empty area.
                AsyncImage(
                    model = imageModel,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .aspectRatio(CHARACTER_ASPECT),
                    contentScale = ContentScale.Crop,
                )

                if (isCompleted) {
                    // Modifier order sets the sizes: the 8dp padding keeps the badge off the
                    // corner, the 24dp circle with its 1dp border is drawn next, and the inner 6dp
                    // padding leaves 24 − 12 = 12dp for the check icon.
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .size(24.dp)
                                .background(appColors.greenCaribbean, CircleShape)
                                .border(
                                    width = 1.dp,
                                    color = appColors.systemWhite1,
                                    shape = CircleShape,
                                )
                                .padding(6.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The icon has a content description, unlike the decorative images, so
                        // screen readers announce the completed state.
                        Icon(
                            painter = painterResource(id = DesignR.drawable.check_v4),
                            contentDescription = stringResource(R.string.standalone_free_talk_completed),
                            modifier = Modifier.fillMaxSize(),
                            tint = appColors.monotone8,
                        )
                    }
                }
            }

            // The 54dp minimum less 4dp of padding at top and bottom leaves 46dp, which fits two
            // 19.6sp lines (39.2sp) at the default font scale; longer titles are cut with an
            // ellipsis after the second line.
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = FREE_TALK_CARD_TITLE_MIN_HEIGHT_DP.dp)
                    .background(appColors.monotone7)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    color = appColors.monotone1,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 19.6.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
}

/**
 * Loads real network pictures, so the rendered preview shows only the monotone5 fill unless the
 * images can be fetched.
 */
@Preview
@Composable
private fun FreeTalkSituationCardPreview() {
    AppV4Theme {
        FreeTalkSituationCard(
            modifier = Modifier.fillMaxWidth(FREE_TALK_CARD_IMAGE_ASPECT),
            title = "편의점에서 물건 구매하기",
            listBackgroundImageUrl =
                "https://www.gstatic.com/webp/gallery/1.jpg",
            characterImageUrl =
                "https://www.gstatic.com/webp/gallery/2.jpg",
            isCompleted = false,
        )
    }
}

/**
 * Shows the placeholder at the full preview width.
 */
@Preview
@Composable
private fun FreeTalkSituationCardSkeletonPreview() {
    AppV4Theme {
        FreeTalkSituationCardSkeleton()
    }
}

/**
 * Same as the first preview but with isCompleted true, so the check badge appears in the top-end
 * corner.
 */
@Preview
@Composable
private fun FreeTalkSituationCardCompletedPreview() {
    AppV4Theme {
        FreeTalkSituationCard(
            modifier = Modifier.fillMaxWidth(FREE_TALK_CARD_IMAGE_ASPECT),
            title = "카페에서 주문하기",
            listBackgroundImageUrl =
                "https://www.gstatic.com/webp/gallery/1.jpg",
            characterImageUrl =
                "https://www.gstatic.com/webp/gallery/2.jpg",
            isCompleted = true,
        )
    }
}

/**
 * [FreeTalkSituationCard] 자리에 표시하는 스켈레톤.
 *
 * 가로를 채우고 고정 비율의 둥근 배경만 표시. 너비는 [modifier]로 맞춤.
 */
@Composable
fun FreeTalkSituationCardSkeleton(
    modifier: Modifier = Modifier,
) {
    val appColors = LocalAppV4Colors.current
    // Here height is derived from width with ratio 0.8333333, so a 250dp width gives 300dp.
    // Clipping before the fill gives the same 16dp rounded corners as the card.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .aspectRatio(0.8333333f)
                .clip(RoundedCornerShape(16.dp))
                .background(appColors.monotone5),
    )
}
