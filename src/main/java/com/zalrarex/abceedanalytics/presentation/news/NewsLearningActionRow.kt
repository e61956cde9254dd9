/*
 * Shows a full-width strip of two equal clickable cards, one for reading aloud and one for the
 * talk cafe, each passing its tap to a caller's callback. The public row gives an icon, label and
 * callback to a private card composable for each. Both cards share the row's intrinsic minimum
 * height, so they stay the same size even when one label wraps. Previews cover default, 700dp,
 * 360dp and 1.5x font scale.
 */
package com.zalrarex.abceedanalytics.presentation.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme

/**
 * The row holds no state; each tap goes straight to onTapReadAloud or onTapTalkCafe.
 */
@Composable
fun NewsLearningActionRow(
    onTapReadAloud: () -> Unit,
    onTapTalkCafe: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before padding so the divider colour also fills the 16dp inset;
    // IntrinsicSize.Min sizes the row to the tallest card, which each card's fillMaxHeight then
    // matches.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.divider_regular_color))
            .height(IntrinsicSize.Min)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal weights split the width left after padding and gap: at 360dp, 360 - 32 - 16 = 312,
        // so each card is 156dp.
        NewsLearningActionButton(
            iconRes = R.drawable.ic_speaker_cicle_regular_40,
            labelRes = R.string.dashboard_news_read_aloud,
            onClick = onTapReadAloud,
            modifier = Modifier.weight(1f),
        )
        NewsLearningActionButton(
            iconRes = R.drawable.ic_cup_40,
            labelRes = R.string.dashboard_news_talk_cafe,
            onClick = onTapTalkCafe,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * A Surface with onClick makes the whole rounded card one click target.
 */
@Composable
private fun NewsLearningActionButton(
    iconRes: Int,
    labelRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once and shared by surface, icon and text so all foreground matches.
    val contentColor = colorResource(R.color.main_blue_color)
    // The 128dp minimum stops short labels from shrinking the card below that height.
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight()
            .heightIn(min = 128.dp),
        shape = RoundedCornerShape(16.dp),
        color = colorResource(R.color.main_active_button_color),
        contentColor = contentColor,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No content description, so the label below is what describes the card.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.size(40.dp),
            )
            // Line height is 1.6 times the 16sp font size.
            Text(
                text = stringResource(labelRes),
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 25.6.sp,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NewsLearningActionRowPreview() {
    AppV4Theme {
        NewsLearningActionRow(
            onTapReadAloud = {},
            onTapTalkCafe = {},
        )
    }
}

/**
 * At 700dp each card gets (700 - 48) / 2 = 326dp.
 */
@Preview(
    showBackground = true,
    widthDp = 700,
    name = "tablet-landscape",
)
@Composable
private fun NewsLearningActionRowTabletPreview() {
    AppV4Theme {
        NewsLearningActionRow(
            onTapReadAloud = {},
            onTapTalkCafe = {},
        )
    }
}

@Preview(
    showBackground = true,
    widthDp = 360,
    name = "narrow-column",
)
@Composable
private fun NewsLearningActionRowNarrowPreview() {
    AppV4Theme {
        NewsLearningActionRow(
            onTapReadAloud = {},
            onTapTalkCafe = {},
        )
    }
}

/**
 * Larger labels may wrap, checking that both cards still keep equal height.
 */
@Preview(
    showBackground = true,
    fontScale = 1.5f,
    name = "large-font",
)
@Composable
private fun NewsLearningActionRowLargeFontPreview() {
    AppV4Theme {
        NewsLearningActionRow(
            onTapReadAloud = {},
            onTapTalkCafe = {},
        )
    }
}
