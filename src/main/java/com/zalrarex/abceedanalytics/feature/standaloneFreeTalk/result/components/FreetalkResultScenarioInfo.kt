/*
 * Lays out one row of scenario details on the result screen: the character avatar on the left,
 * then a column with a one-line date above a one-line title. The caller passes both strings
 * already formatted, and nothing here changes them. Each text sets its line height equal to its
 * font size and uses the trimmed line-height style, so the 4dp column spacing alone sets the gap
 * between the two lines.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkHistoryCharacterAvatar

@Composable
internal fun FreetalkResultScenarioInfo(
    characterImageUrl: String,
    dateText: String,
    title: String,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current

    // 16dp horizontal padding plus a 16dp gap between the avatar and the text column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FreeTalkHistoryCharacterAvatar(imageUrl = characterImageUrl)
        // weight(1f) gives the column all the width left after the avatar, so long text is cut at
        // the row's edge instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Only maxLines is set, so an overlong date is clipped (the default overflow) rather
            // than ellipsized like the title.
            Text(
                text = dateText,
                color = scheme.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 12.sp,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
            )
            // The title gets an ellipsis when it does not fit on its single line.
            Text(
                text = title,
                color = scheme.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
            )
        }
    }
}

@Composable
@Preview
private fun FreetalkResultScenarioInfoPreview() {
    AppV4Theme {
        FreetalkResultScenarioInfo(
            characterImageUrl = "",
            dateText = "",
            title = "",
        )
    }
}
