/*
 * Renders a full-width feedback card for one learner turn, with two layouts picked by the
 * presentation mode. TALK_CAFE puts a bordered label chip above the feedback text on a tinted
 * background. STANDALONE shows the bold example sentence, then a 1dp divider, then smaller
 * explanation text. Under either layout, a caller-supplied content slot is shown when given;
 * otherwise the reaction state and callback go to ReactionButtons. Every test tag is built from
 * localId, so each panel on a screen gets its own tags.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags

@Composable
fun FeedbackPanel(
    exampleEnglishText: String,
    text: String,
    localId: String,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    presentation: FeedbackPanelPresentation = FeedbackPanelPresentation.STANDALONE,
    reaction: FreeTalkReaction? = null,
    onReaction: (FreeTalkReaction) -> Unit = {},
    enabled: Boolean = true,
) {
    // Colors come from the LocalAppV4Colors composition local, which the previews supply by
    // wrapping the panel in AppV4Theme.
    val appColors = LocalAppV4Colors.current
    // Only TALK_CAFE switches styling; STANDALONE, the default, takes every else branch below.
    val isTalkCafe = presentation == FeedbackPanelPresentation.TALK_CAFE
    // The two modes trade spacing: TALK_CAFE uses 16dp vertical padding with 12dp between items,
    // while STANDALONE uses 12dp padding with 16dp between items.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(if (isTalkCafe) appColors.monotone1Alpha5 else appColors.monotone7)
                .padding(horizontal = 16.dp, vertical = if (isTalkCafe) 16.dp else 12.dp)
                .testTag(TestTags.userFeedbackPanelTag(localId)),
        verticalArrangement = Arrangement.spacedBy(if (isTalkCafe) 12.dp else 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In TALK_CAFE mode exampleEnglishText is not displayed; only text appears, beneath the
        // natural-expression label.
        if (isTalkCafe) {
            TalkCafeNaturalExpressionSection(
                text = text,
                tag = TestTags.userFeedbackPanelNaturalExpressionTag(localId),
            )
        } else {
            Text(
                text = exampleEnglishText,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag(TestTags.userFeedbackPanelCorrectedTag(localId)),
                color = appColors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 25.6.sp,
            )
            // A spacer with a fixed 1dp height and a background fill draws the divider between the
            // sentence and its explanation.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(appColors.monotone4),
            )
            Text(
                text = text,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag(TestTags.userFeedbackPanelExplanationTag(localId)),
                color = appColors.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.2.sp,
            )
        }
        // A non-null content slot fully replaces the reaction buttons, so reaction, onReaction and
        // enabled then have no visible effect.
        if (content != null) {
            content()
        } else {
            // The good and bad button tags use the same localId as the panel, so tests can match
            // buttons to their panel.
            ReactionButtons(
                reaction = reaction,
                onReaction = onReaction,
                goodTag = TestTags.userFeedbackPanelGoodTag(localId),
                badTag = TestTags.userFeedbackPanelBadTag(localId),
                enabled = enabled,
            )
        }
    }
}

/**
 * Stacks the label chip over the feedback text with 12dp between them; only the TALK_CAFE branch
 * calls it.
 */
@Composable
private fun TalkCafeNaturalExpressionSection(
    text: String,
    tag: String,
) {
    val appColors = LocalAppV4Colors.current
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here: the border comes before the padding, so the pill outline
        // encloses the 12dp side padding. RoundedCornerShape(50) rounds the corners by 50 percent,
        // which makes a pill. The 28dp minimum width keeps a very short label from shrinking below
        // that size. lineHeight equals fontSize, so the chip adds no extra line spacing.
        Text(
            text = stringResource(R.string.talk_cafe_feedback_natural_expression_label),
            modifier =
                Modifier
                    .border(1.dp, appColors.monotone4, RoundedCornerShape(50))
                    .defaultMinSize(minWidth = 28.dp)
                    .padding(horizontal = 12.dp)
                    .wrapContentWidth(),
            color = appColors.monotone2,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 12.sp,
        )
        Text(
            text = text,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(tag),
            color = appColors.monotone1,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 19.2.sp,
        )
    }
}

/**
 * Previews the default STANDALONE layout with the Good reaction already selected.
 */
@Preview(name = "FeedbackPanel", showBackground = false)
@Composable
private fun FeedbackPanelPreview() {
    AppV4Theme {
        FeedbackPanel(
            exampleEnglishText = "Do you have plans this weekend?",
            text = "Use soft question marks for everyday conversation.",
            reaction = FreeTalkReaction.Good,
            localId = "local-1",
        )
    }
}

/**
 * Uses the same arguments as FeedbackPanelPreview, with FreeTalkReaction.Good as the current
 * reaction.
 */
@Preview(name = "FeedbackPanelGoodSelected", showBackground = false)
@Composable
private fun FeedbackPanelGoodSelectedPreview() {
    AppV4Theme {
        FeedbackPanel(
            exampleEnglishText = "Do you have plans this weekend?",
            text = "Use soft question marks for everyday conversation.",
            reaction = FreeTalkReaction.Good,
            localId = "local-1",
        )
    }
}
