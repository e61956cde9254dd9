/*
 * Previews OverallRatingCard with one fixed ConversationFeedback. Its overall evaluation is A,
 * while the contents and grammar sections carry B and A, so the card shows differing grades next
 * to their comments.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SectionFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import java.time.LocalDateTime

@Preview(showBackground = true)
@Composable
private fun OverallRatingCardPreview() {
    // createdAt is a fixed LocalDateTime rather than the current time, so the preview renders the
    // same way on every build.
    OverallRatingCard(
        overallEvaluation = ConversationFeedback(
            evaluation = SkillEvaluation.A,
            totalComment = "Great conversation! You communicated naturally and used a variety of expressions.",
            contents = SectionFeedback(
                evaluation = SkillEvaluation.B,
                comment = "Your answers were on-topic but could be more detailed.",
            ),
            grammar = SectionFeedback(
                evaluation = SkillEvaluation.A,
                comment = "Sentence structure was accurate throughout.",
            ),
            createdAt = LocalDateTime.of(2026, 6, 8, 12, 34, 56),
        ),
        modifier = Modifier.padding(16.dp),
    )
}
