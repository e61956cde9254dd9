/*
 * Renders the key-phrase section of a Talk Cafe result screen. It shows a section heading, then a
 * rounded card holding one phrase's English text and its Japanese text, framed by faint opening
 * and closing quote icons. TalkCafeResultSectionTitle is the heading row: an icon, a title that
 * takes the spare width, and optional trailing content. It is public, so other result sections can
 * reuse it. Sizes come from TalkCafeResultLayout and colors from LocalAppV4Colors.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract

/**
 * Applied to three sides only, so each quote icon sits 4dp inside its corner with no extra gap
 * toward the phrase text.
 */
private val QuoteRowPadding = 4.dp
private val PhraseHorizontalPadding = 16.dp
private val CaptionLineHeight = 19.2.sp
/**
 * At 8% opacity the quote marks read as faint decoration rather than content.
 */
private const val QUOTE_ICON_ALPHA = 0.08f

@Composable
private fun QuoteIcon(iconRes: Int) {
    val colors = LocalAppV4Colors.current
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(TalkCafeResultLayout.sectionTitleIconSize)
            .alpha(QUOTE_ICON_ALPHA),
        tint = colors.monotone1,
    )
}

@Composable
fun TalkCafeResultKeyPhrase(
    onePhrase: TalkCafeResultContract.OnePhraseUiModel,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The test tag lets UI tests find the whole section, heading included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("talk_cafe_result_key_phrase"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TalkCafeResultSectionTitle(
            iconRes = DesignResources.drawable.schoolchat_active_v4,
            title = stringResource(FeatureResources.string.talk_cafe_result_key_phrase_heading),
        )

        // Clipping before the background makes the fill follow the rounded corners. In the other
        // order, the corners would be painted square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(TalkCafeResultLayout.phraseCorner))
                .background(colors.monotone8),
        ) {
            // The row has no bottom padding, so the phrase column starts right under the opening
            // quote.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = QuoteRowPadding, top = QuoteRowPadding, end = QuoteRowPadding),
            ) {
                QuoteIcon(DesignResources.drawable.quotesleft_v4)
            }

            // There is no vertical padding, because the quote rows above and below supply the
            // spacing inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PhraseHorizontalPadding),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = onePhrase.englishText,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.monotone1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = BodyLineHeight,
                    style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                )
                // The caption line height of 19.2sp is 1.6 times the 12sp font size.
                Text(
                    text = onePhrase.japaneseText,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.monotone2,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = CaptionLineHeight,
                    style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                )
            }

            // Arrangement.End pushes the closing quote to the bottom-right corner, mirroring the
            // opening quote at the top-left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = QuoteRowPadding, end = QuoteRowPadding, bottom = QuoteRowPadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                QuoteIcon(DesignResources.drawable.quotesright_v4)
            }
        }
    }
}

@Preview
@Composable
private fun TalkCafeResultKeyPhrasePreview() {
    // AppV4Theme supplies the LocalAppV4Colors that both composables read.
    AppV4Theme {
        TalkCafeResultKeyPhrase(
            onePhrase = TalkCafeResultContract.OnePhraseUiModel(
                englishText = "I was lucky to have such a great chance.",
                japaneseText = "そんな素晴らしいチャンスに恵まれた自分はラッキーだった。",
            ),
        )
    }
}

@Composable
fun TalkCafeResultSectionTitle(
    iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    /** セクション見出し右横に並べる要素 */
    trailing: (@Composable () -> Unit)? = null,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(TalkCafeResultLayout.sectionTitleGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(TalkCafeResultLayout.sectionTitleIconSize),
            tint = colors.monotone1,
        )
        // weight(1f) gives the title all width left after the icon, so any trailing content is
        // pushed to the row's right end. A line height equal to the 16sp font size, with the
        // trimmed style, keeps the row tight around the text.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
        )
        // Nothing is added when trailing is null. When it is present, the spacedBy gap also
        // separates it from the title.
        trailing?.invoke()
    }
}
