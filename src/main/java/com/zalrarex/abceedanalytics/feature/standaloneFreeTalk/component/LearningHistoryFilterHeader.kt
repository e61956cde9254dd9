/*
 * Two header rows for the free-talk learning history filter, both on the same monotone7 background
 * with the same padding and 8dp gaps so that swapping one for the other keeps the layout steady.
 * LearningHistoryFilterHeader shows a character avatar beside a title of at most two lines.
 * LearningHistoryFilterHeaderSkeleton draws grey placeholder shapes in the same row while that
 * content is not ready. The previews render both the real header and the skeleton inside
 * AppV4Theme, which provides the colours they read.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * Lays out the avatar and the title in one row, centred vertically.
 */
@Composable
fun LearningHistoryFilterHeader(
    title: String,
    characterImageUrl: String,
    modifier: Modifier = Modifier,
) {
    // Reads the colour scheme from the current composition, so the header needs a theme such as
    // AppV4Theme above it.
    val scheme = LocalAppV4Colors.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(scheme.monotone7)
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar takes its own width first, and the title gets the rest of the row.
        FreeTalkHistoryCharacterAvatar(imageUrl = characterImageUrl)
        // With weight 1f and fill false, the title may use the remaining width but does not
        // stretch past its own text. It wraps to two lines and then ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(
                weight = 1f,
                fill = false,
            ),
            color = scheme.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 25.6.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Uses the same container modifiers as LearningHistoryFilterHeader, so the row keeps its height
 * when the real header replaces it.
 */
@Composable
fun LearningHistoryFilterHeaderSkeleton(
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(scheme.monotone7)
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 56dp grey circle that fills the avatar's place.
        Spacer(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(scheme.monotone5),
        )
        // A fixed 160 by 26dp pill that fills the title's place, whatever length the real title
        // turns out to be.
        Spacer(
            modifier = Modifier
                .width(160.dp)
                .height(26.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(scheme.monotone5),
        )
    }
}

@Preview
@Composable
private fun LearningHistoryFilterHeaderPreview() {
    AppV4Theme {
        // The explicit line break in this title forces the two-line case.
        LearningHistoryFilterHeader(
            title = "나눠서 주는 치킨 두 마리를 더 가져가려고 \n해도 되나요?",
            characterImageUrl = "",
        )
    }
}

@Preview
@Composable
private fun LearningHistoryFilterHeaderLongTitlePreview() {
    AppV4Theme {
        // This title runs past two lines, so the preview shows the ellipsis.
        LearningHistoryFilterHeader(
            title = "나눠서 주는 치킨 두 마리를 더 가져가려고 해도 되나요? 나눠서 주는 치킨 두 마리를 더 가져가려고 해도 되나요?",
            characterImageUrl = "",
        )
    }
}

@Preview
@Composable
private fun LearningHistoryFilterHeaderSkeletonPreview() {
    AppV4Theme {
        LearningHistoryFilterHeaderSkeleton()
    }
}
