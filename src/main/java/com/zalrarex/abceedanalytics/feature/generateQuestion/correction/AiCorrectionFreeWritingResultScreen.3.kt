package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.VerticalCenteredText
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionFeedback
import com.zalrarex.abceedanalytics.feature.R
import java.math.RoundingMode
import java.text.DecimalFormat

// Evaluation area of the free-writing correction result screen: the evaluation text,
// achievement line, status, score, disclaimer and feedback message.
@Composable
private fun EvaluationArea(
    feedback: AICorrectionFeedback,
    achievementLineLabel: String?,
    fontSize: Float,
    monotoneMode: Boolean = false
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.monotone7,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .testTag("correctionResult:evaluationArea")
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription lets accessibility services skip the icon; the title text
            // beside it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.aifeedback_v4),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = colors.monotone1
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Capped at the 52dp row height, so the title and the optional achievement line stay
            // inside the row instead of growing it.
            Column(
                modifier = Modifier.heightIn(max = 52.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // includeFontPadding = false removes the font's extra top and bottom padding, so
                // the text fits tightly within the fixed 52dp row.
                Text(
                    text = stringResource(R.string.ai_correction_writing_ai_evaluation),
                    color = colors.monotone1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // With no label, the spacer and row are left out and the title alone is centred
                // vertically.
                if (achievementLineLabel != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.ai_correction_writing_achievement_line_label),
                            color = colors.monotone2,
                            fontSize = 14.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = achievementLineLabel,
                            modifier = Modifier.testTag("correctionResult:achievementLineValue"),
                            color = colors.monotone2,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            VerticalCenteredText(
                text = feedback.evaluation.value,
                modifier = Modifier
                    .testTag("correctionResult:evaluation")
                    .wrapContentHeight(Alignment.CenterVertically),
                fontSize = 52.sp,
                fontWeight = FontWeight.Bold,
                color = colors.monotone1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isAchieved picks both the badge colour and its text, so the two always agree.
                val statusColor = if (feedback.isAchieved) colors.greenCaribbean else colors.redTorch
                val statusText = if (feedback.isAchieved) {
                    stringResource(R.string.ai_correction_writing_state_achieved)
                } else {
                    stringResource(R.string.ai_correction_writing_state_unachieved)
                }
                Text(
                    text = statusText,
                    modifier = Modifier
                        .background(
                            color = statusColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .testTag("correctionResult:achievementStatus"),
                    color = colors.monotone8,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Built once per monotoneMode value. "0" drops the fraction and "0.#" keeps at
                // most one decimal, both rounding half up: a score of 7.25 shows as "7.3", and in
                // monotone mode 7.5 shows as "8".
                val decimalFormat = remember(monotoneMode) {
                    DecimalFormat(if (monotoneMode) "0" else "0.#")
                        .apply { roundingMode = RoundingMode.HALF_UP }
                }
                // monotoneMode is part of the key because a mode change swaps in a new formatter.
                // Without it the old text would survive until the score changed.
                val formattedScore = remember(feedback.score, monotoneMode) {
                    decimalFormat.format(feedback.score)
                }
                // The score arrives already formatted as a string, while maxScore is passed to the
                // format resource unchanged.
                Text(
                    text = stringResource(
                        R.string.ai_correction_writing_score_format,
                        formattedScore,
                        feedback.maxScore
                    ),
                    color = colors.monotone2,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
        Text(
            text = stringResource(R.string.ai_correction_writing_evaluation_disclaimer),
            modifier = Modifier.padding(top = 4.dp),
            color = colors.monotone3,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A 1dp full-width spacer with a background draws the divider line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.monotone4)
        )
        // A blank or whitespace-only message skips both the spacer and the text, so the area ends
        // at the divider.
        if (feedback.message.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = feedback.message,
                modifier = Modifier.testTag("correctionResult:feedbackMessage"),
                color = colors.monotone1,
                fontSize = fontSize.sp,
                lineHeight = (fontSize * 1.6f).sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
