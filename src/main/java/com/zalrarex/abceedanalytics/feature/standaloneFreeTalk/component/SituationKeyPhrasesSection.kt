/*
 * Renders a "key phrases" section: a header row with an icon and title, above a rounded, bordered
 * card that lists each phrase's English text over its Japanese text. Entries are separated by
 * dividers. All colors come from the theme's composition local. The preview renders the section
 * with two sample phrases in light and dark modes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier applies only to the outer column, and every inner element builds its own
 * fresh Modifier.
 */
@Composable
internal fun SituationKeyPhrasesSection(
    keyPhraseList: List<StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel>,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before anything is emitted, so neither the header nor an empty card
    // appears.
    if (keyPhraseList.isEmpty()) return
    // The colors are read from the nearest provider of LocalAppV4Colors, which AppV4Theme sets up
    // in the preview, so the palette follows the surrounding theme.
    val colors = LocalAppV4Colors.current

    // The 8.dp spacing separates the header row from the card.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // title text to describe the section.
            Icon(
                painter = painterResource(DesignResources.drawable.keyphrase_v4),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.monotone1,
            )
            Text(
                text = stringResource(
                    id = FeatureResources.string.standalone_free_talk_learning_start_key_phrases,
                ),
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // Modifier order matters here: clip comes before background so the fill takes the 16.dp
        // rounded shape, and the border reuses that shape. Padding comes last, so it insets the
        // content inside the border by 12.dp. Each entry adds 8.dp more, putting the text 20.dp
        // from the edge, while dividers stay inset by 12.dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.monotone8)
                .border(
                    width = 1.dp,
                    color = colors.monotone5,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each entry has 12.dp of vertical padding, so neighbouring phrases sit 24.dp apart
            // around their divider. A list of n entries gets n - 1 dividers, so two phrases get
            // one.
            keyPhraseList.forEachIndexed { index, keyPhrase ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A 1.6.em line height at 16.sp gives 25.6.sp per line, and the trimmed
                    // line-height style is passed in the same TextStyle.
                    Text(
                        text = keyPhrase.englishText,
                        color = colors.monotone1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 1.6.em,
                        style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                    )
                    // The second line is smaller, at 12.sp, which gives a 19.2.sp line height, and
                    // it uses monotone3 instead of monotone1.
                    Text(
                        text = keyPhrase.japaneseText,
                        color = colors.monotone3,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 1.6.em,
                        style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                    )
                }

                // Separator between entries, none after the last one
                if (index != keyPhraseList.lastIndex) {
                    // The divider uses the same color and 1.dp thickness as the card border.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = colors.monotone5,
                    )
                }
            }
        }
    }
}

/**
 * Both previews show the system UI, and the dark one adds a black background and night uiMode so
 * the theme can pick its dark colors.
 */
@Preview(name = "002 SituationKeyPhrasesSection Light", showSystemUi = true, showBackground = true)
@Preview(name = "002 SituationKeyPhrasesSection Dark", showSystemUi = true, showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SituationKeyPhrasesSectionPreview() {
    AppV4Theme {
        // The previews pass a persistentListOf, which meets the plain List parameter, with ids 1
        // and 2 and identical text in both language fields.
        SituationKeyPhrasesSection(
            keyPhraseList = persistentListOf(
                StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                    id = 1,
                    englishText = "I'd prefer to keep a professional distance.",
                    japaneseText = "I'd prefer to keep a professional distance.",
                ),
                StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                    id = 2,
                    englishText = "Let's keep our interactions professional.",
                    japaneseText = "Let's keep our interactions professional.",
                ),
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
