/*
 * Renders a tappable scenario card 240dp wide. It shows a 240x120 image with rounded corners, an
 * optional level badge over the image's top-left corner, and a one-line title underneath. The
 * image loads asynchronously through Coil, crossfading in over a flat placeholder color taken from
 * the theme.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.component

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel

/**
 * The caller's modifier comes first, so the fixed width and click handler are chained after it,
 * and the whole column, image and title together, is one click target.
 */
@Composable
fun ScenarioCard(
    imageUrl: String,
    title: String,
    level: ScenarioLevel?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors are read from the composition-local scheme, so the card follows whichever AppV4
    // scheme is provided above it.
    val scheme = LocalAppV4Colors.current
    Column(
        modifier = modifier
            .width(240.dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip sits on the Box rather than the image, so the image and the badge are both cut
        // to the 8dp rounded corners.
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(120.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scales the image to fill the whole box and trims the overflow. A null
            // description leaves the title as the only text that describes the card.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .placeholder(ColorDrawable(scheme.monotone5.toArgb()))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(240.dp)
                    .height(120.dp),
                contentScale = ContentScale.Crop,
            )
            // With a null level no badge is drawn and no space is kept for it.
            if (level != null) {
                LevelBadge(
                    level = level,
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                )
            }
        }
        // The title is held to one line and ends in an ellipsis when it is wider than the 240dp
        // column.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = title,
            color = scheme.monotone1,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ScenarioCardPreview() {
    AppV4Theme {
        ScenarioCard(
            imageUrl = "",
            title = "Open-ended question",
            level = ScenarioLevel.Intermediate,
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ScenarioCardNoLevelPreview() {
    AppV4Theme {
        ScenarioCard(
            imageUrl = "",
            title = "Open-ended question",
            level = null,
            onClick = {},
        )
    }
}

/**
 * The long title here exercises that ellipsis.
 */
@Preview(showBackground = true)
@Composable
private fun ScenarioCardLongTitlePreview() {
    AppV4Theme {
        ScenarioCard(
            imageUrl = "",
            title = "How to introduce a very long scenario story for the user",
            level = ScenarioLevel.Intermediate,
            onClick = {},
        )
    }
}
