/*
 * Draws a header for a talk content item, choosing its layout from talkContent.badge. NEWS items
 * stack the badge over a title that can wrap to any length, with no image. Every other badge puts
 * a fixed-size cropped image beside a column that holds the badge and a title cut to two lines.
 * Both branches share one headerModifier (full width, background, padding, test tag) and the
 * private ContentTypeBadge and ContentTitle helpers, and take every size from
 * TalkCafeHistoryLayout.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract.ContentBadge
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract.TalkContentUiModel
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

/**
 * Only the image layout passes this limit; the NEWS layout leaves maxLines at its default, so its
 * title wraps without a cap.
 */
private const val TITLE_MAX_LINES = 2

/**
 * With the default maxLines of Int.MAX_VALUE, the Ellipsis overflow never triggers; it only cuts
 * text when a caller passes a smaller limit, as the image layout does with 2.
 */
@Composable
private fun ContentTitle(
    text: String,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    maxLines: Int = Int.MAX_VALUE
) {
    val colors = LocalAppV4Colors.current
    Text(
        text = text,
        color = colors.monotone1,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle)
    )
}

@Composable
private fun ContentTypeBadge(badge: ContentBadge) {
    val colors = LocalAppV4Colors.current
    // As an expression, this when must cover every ContentBadge value, so adding a value means
    // adding a label here before the code compiles.
    val label = when (badge) {
        ContentBadge.MOVIE -> stringResource(R.string.talk_cafe_history_badge_movie)
        ContentBadge.DRAMA -> stringResource(R.string.talk_cafe_history_badge_drama)
        ContentBadge.TED -> stringResource(R.string.talk_cafe_history_badge_ted)
        ContentBadge.NEWS -> stringResource(R.string.talk_cafe_history_badge_news)
    }
    // Only NEWS gets a border in monotone3, the same colour as the label text; every other badge
    // uses monotone4.
    val borderColor = when (badge) {
        ContentBadge.NEWS -> colors.monotone3
        else -> colors.monotone4
    }
    // The border comes before padding in the chain, so the outline is drawn around the padded box
    // rather than tight to the glyphs; a lineHeight equal to fontSize keeps the single line
    // compact.
    Text(
        text = label,
        modifier = Modifier
            .border(
                TalkCafeHistoryLayout.borderWidth,
                borderColor,
                RoundedCornerShape(TalkCafeHistoryLayout.headerBadgeCorner)
            )
            .padding(TalkCafeHistoryLayout.headerBadgePadding),
        color = colors.monotone3,
        fontSize = TalkCafeHistoryLayout.captionFontSize,
        lineHeight = TalkCafeHistoryLayout.captionFontSize,
        style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle)
    )
}

@Composable
fun TalkCafeHistoryContentHeader(
    talkContent: TalkContentUiModel,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // The background comes before padding, so the colour also fills the padded margin; the test
    // tag is on both layouts, so UI tests find the header whatever the badge is.
    val headerModifier = modifier
        .fillMaxWidth()
        .background(colors.monotone7)
        .padding(TalkCafeHistoryLayout.contentPadding)
        .testTag("talk_cafe_history_content_header")

    if (talkContent.badge == ContentBadge.NEWS) {
        // The minimum height of headerImageHeight keeps a short NEWS header as tall as the image
        // layout; within that height, spacedBy with CenterVertically centres the badge and title
        // as a group.
        Column(
            modifier = headerModifier.heightIn(min = TalkCafeHistoryLayout.headerImageHeight),
            verticalArrangement = Arrangement.spacedBy(
                TalkCafeHistoryLayout.newsHeaderGap,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            ContentTypeBadge(talkContent.badge)
            ContentTitle(
                text = talkContent.title,
                fontSize = TalkCafeHistoryLayout.newsTitleFontSize,
                lineHeight = TalkCafeHistoryLayout.newsTitleLineHeight
            )
        }
    } else {
        Row(
            modifier = headerModifier,
            horizontalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.headerImageGap),
            verticalAlignment = Alignment.Top
        ) {
            // The clip comes before the monotone6 background, so the placeholder fill gets the
            // same rounded corners; Crop fills the fixed box whatever the image's aspect ratio.
            AsyncImage(
                model = talkContent.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(TalkCafeHistoryLayout.headerImageWidth)
                    .height(TalkCafeHistoryLayout.headerImageHeight)
                    .clip(RoundedCornerShape(TalkCafeHistoryLayout.headerImageCorner))
                    .background(colors.monotone6)
                    .testTag("talk_cafe_history_content_header_image"),
                contentScale = ContentScale.Crop
            )

            // weight(1f, fill = false) lets the column use at most the width left after the image
            // and gap, but shrink to its content; align overrides the Row's Top alignment for this
            // child only.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.headerBadgeGap),
                horizontalAlignment = Alignment.Start
            ) {
                ContentTypeBadge(talkContent.badge)
                ContentTitle(
                    text = talkContent.title,
                    fontSize = TalkCafeHistoryLayout.titleFontSize,
                    lineHeight = TalkCafeHistoryLayout.titleLineHeight,
                    maxLines = TITLE_MAX_LINES
                )
            }
        }
    }
}

/**
 * A MOVIE badge sends the preview through the image-and-column branch, at a fixed width of 401dp.
 */
@Preview(showBackground = true, widthDp = 401)
@Composable
private fun TalkCafeHistoryContentHeaderPreview() {
    AppV4Theme {
        TalkCafeHistoryContentHeader(
            talkContent = TalkContentUiModel(
                title = "Floystie: Where The Monsters Are",
                badge = ContentBadge.MOVIE,
                imageUrl = ""
            )
        )
    }
}
