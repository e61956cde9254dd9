/*
 * Renders the overall result of a free-talk conversation as a card. The card has a header row with
 * the overall grade, then a bordered box. The box holds the total comment, a divider, a label, and
 * one formatted line each for the contents and grammar items. The public composable takes all its
 * text from a ConversationFeedback, passing the top-level rating to the private header and each
 * SectionFeedback to the private line composable. Each composable reads its colors from
 * localAppV4Colors, and the preview wraps the card in AppV4Theme to supply them.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SectionFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import java.time.LocalDateTime
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * Test tag on the outer column, so UI tests can find the whole card.
 */
const val FREETALK_RESULT_OVERALL_RATING_CARD_TEST_TAG = "freetalk_result_overall_rating_card"

/**
 * The caller's modifier comes before the width and tag, so any padding or size the caller sets
 * wraps the whole card.
 */
@Composable
fun OverallRatingCard(overallEvaluation: ConversationFeedback, modifier: Modifier = Modifier) {
    val scheme = localAppV4Colors.current

    // The 8dp spacing separates the header row from the bordered box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(FREETALK_RESULT_OVERALL_RATING_CARD_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OverallRatingHeader(overallEvaluation.evaluation)

        // The border is drawn before the padding, so the 12dp inset lies inside the rounded
        // outline; the 12dp arrangement spaces each child.
        Column(
            modifier = Modifier.fillMaxWidth().border(1.dp, scheme.monotone5, RoundedCornerShape(8.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = overallEvaluation.totalComment,
                color = scheme.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // A 1dp-high spacer with a background acts as a horizontal divider, in the same color
            // as the border.
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(scheme.monotone5))

            Text(
                text = stringResource(FeatureResources.string.freetalk_result_per_item_comments_label),
                color = scheme.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // Contents is listed before grammar. Both items are written out here rather than
            // iterated, so any new SectionFeedback in ConversationFeedback needs its own call.
            SubEvaluationLine(
                stringResource(FeatureResources.string.freetalk_result_eval_item_contents),
                overallEvaluation.contents
            )
            SubEvaluationLine(
                stringResource(FeatureResources.string.freetalk_result_eval_item_grammar),
                overallEvaluation.grammar
            )
        }
    }
}

/**
 * Sample card with grade A everywhere and sample comments, wrapped in the theme so the color local
 * is provided.
 */
@Composable
private fun OverallRatingCardPreview() {
    AppV4Theme {
        OverallRatingCard(
            overallEvaluation = ConversationFeedback(
                evaluation = SkillEvaluation.A,
                contents = SectionFeedback(
                    evaluation = SkillEvaluation.A,
                    comment = "매우 자연스러운 전개로 의사 표현이 분명하게 잘 이루어졌습니다."
                ),
                grammar = SectionFeedback(
                    evaluation = SkillEvaluation.A,
                    comment = "필요한 어휘와 문장 구성을 능숙하게 사용하여 순조로운 대화를 이어갔습니다."
                ),
                totalComment = "부분적으로 문법이 부정확한 부분이 있으나 의미전달은 정확합니다.",
                createdAt = LocalDateTime.of(2026, 6, 3, 0, 0, 0)
            )
        )
    }
}

/**
 * Icon, title and grade sit in one vertically centered row, 4dp apart; the grade (24sp) is drawn
 * larger than the title (16sp).
 */
@Composable
private fun OverallRatingHeader(
    evaluation: SkillEvaluation,
    modifier: Modifier = Modifier
) {
    val scheme = localAppV4Colors.current

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the icon is decorative; the title text beside it
        // carries the meaning.
        Icon(
            painter = painterResource(DesignResources.drawable.aifeedback_v4),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = scheme.monotone1
        )
        Text(
            text = stringResource(FeatureResources.string.freetalk_result_overall_rating_title),
            color = scheme.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Shows the rating's name property verbatim as the grade, so SkillEvaluation.A appears as
        // A.
        Text(
            text = evaluation.name,
            color = scheme.monotone1,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

// One line per evaluated item: label, rating and comment formatted together.
@Composable
private fun SubEvaluationLine(label: String, feedback: SectionFeedback, modifier: Modifier = Modifier) {
    val scheme = localAppV4Colors.current

    // The format resource gets label, rating name and comment as its three arguments in that
    // order, so its placeholders must follow that order.
    Text(
        text = stringResource(FeatureResources.string.freetalk_result_eval_item_format, label, feedback.evaluation.name, feedback.comment),
        modifier = modifier.fillMaxWidth(),
        color = scheme.monotone1,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
