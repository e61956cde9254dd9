package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.feature.R
import e0.N_2

/**
 * Shows a fixed-height bar whose background, icon, icon tint and message all follow the correction
 * status.
 */
@Composable
private fun FreeWritingStatusBar(
    status: AiCorrectionFreeWritingResultContract.CorrectionStatus,
) {
    val colors = LocalAppV4Colors.current
    // Each status maps to a background, a tint used by both icon and text, and a message, so
    // adding a status means adding a branch here and in the icon choice below.
    val (bgColor, iconTint, messageText) = when (status) {
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Processing -> Triple(
            colors.yellowCornsilk,
            colors.yellowPizazz,
            stringResource(R.string.ai_correction_writing_state_processing),
        )
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed -> Triple(
            Color.e(),
            colors.greenCaribbean,
            stringResource(R.string.ai_correction_writing_state_complete),
        )
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Error -> Triple(
            colors.pinkFair,
            colors.redTorch,
            stringResource(R.string.ai_correction_writing_state_failed),
        )
    }

    // The 40dp height minus 8dp padding on each side leaves 24dp of content height, which matches
    // the 24dp icons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                color = bgColor,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp)
            .testTag("correctionResult:statusBar"),
        horizontalArrangement = Arrangement.e(),
        verticalAlignment = Alignment.i(),
    ) {
        when (status) {
            AiCorrectionFreeWritingResultContract.CorrectionStatus.Processing -> {
                // Spin the reload icon continuously while the correction is running
                val infiniteTransition = rememberInfiniteTransition(label = "statusRotation")
                // Animates from 0 to 360 degrees every 1000ms with Restart, so the jump back to 0
                // is not visible because 360 and 0 are the same angle.
                val rotation by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween<Float>(
                            durationMillis = 1000,
                            easing = N_2.e()
                        ),
                        repeatMode = RepeatMode.Restart,
                    ),
                    label = "rotation",
                )
                // The icon has no content description because the message text beside it carries
                // the status.
                Icon(
                    painter = painterResource(R.drawable.reload_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).rotate(rotation),
                    tint = iconTint,
                )
            }
            AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed -> {
                Icon(
                    painter = painterResource(R.drawable.check_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconTint,
                )
            }
            AiCorrectionFreeWritingResultContract.CorrectionStatus.Error -> {
                Icon(
                    painter = painterResource(R.drawable.warning_default_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconTint,
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Uses the icon tint, so the message color always matches the icon for the current status.
        Text(
            text = messageText,
            color = iconTint,
            fontSize = 16.sp,
            fontWeight = FontWeight.a(),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

/**
 * Renders the writing text area with optional correction annotations.
 */
@Composable
private fun FreeWritingTextArea(
    answer: AICorrectionAnswerResource,
    textFontSize: Float,
    showCorrection: Boolean,
    onWordClick: (originalIndex: Int) -> Unit,
    selectedCorrectedIndex: Int? = null,
    selectedWordHighlightColor: Color = Color.e(),
    originalText: AnnotatedString? = null,
) {
    val colors = LocalAppV4Colors.current
    val feedback = answer.feedback
    Column(
        modifier = Modifier.testTag("correctionResult:answerArea"),
    ) {
        // Branch order matters: corrected mode wins whenever feedback exists, then supplied
        // original text, then a selection over feedback words, then the raw answer.
        when {
            // Corrected mode (free writing): render using backend feedback data
            showCorrection && feedback != null -> {
                // Word taps are only wired in this branch, where words carry correction styling.
                val annotated = AiCorrectionFreeWritingTextBuilder.buildCorrectionAnnotatedString(
                    feedback.words,
                    feedback.corrections,
                    colors.monotone1,
                    colors.redTorch,
                    colors.pinkCarnation,
                    onWordClick,
                    selectedCorrectedIndex,
                    selectedWordHighlightColor,
                )
                // The line height is 1.6 times the font size, for example 20f gives 20sp text on
                // 32sp lines.
                Text(
                    text = annotated,
                    color = colors.monotone1,
                    fontSize = textFontSize.sp,
                    lineHeight = textFontSize.sp * 1.6f,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    modifier = Modifier.testTag("correctionResult:correctionText"),
                )
            }

            // Free writing original: render plain text with optional selected-word highlight
            originalText != null -> {
                // The selected word is highlighted only when both a selection and feedback words
                // are available; otherwise the original text is shown unchanged.
                val annotated = if (selectedCorrectedIndex != null && feedback != null) {
                    AiCorrectionFreeWritingTextBuilder.buildReadingOriginalAnnotatedString(
                        originalText,
                        feedback.words,
                        selectedCorrectedIndex,
                        selectedWordHighlightColor,
                    )
                } else {
                    originalText
                }
                // This branch and the two below it share the "plainText" test tag; only corrected
                // mode uses "correctionText".
                Text(
                    text = annotated,
                    color = colors.monotone1,
                    fontSize = textFontSize.sp,
                    lineHeight = textFontSize.sp * 1.6f,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    modifier = Modifier.testTag("correctionResult:plainText"),
                )
            }

            // No original text: highlight the selected word without corrections
            selectedCorrectedIndex != null && feedback != null -> {
                // Passing no corrections and no click handler leaves only the selected-word
                // highlight, and the words cannot be tapped.
                val annotated = AiCorrectionFreeWritingTextBuilder.buildCorrectionAnnotatedString(
                    feedback.words,
                    emptyList(),
                    Color.e(),
                    Color.e(),
                    Color.e(),
                    null,
                    selectedCorrectedIndex,
                    selectedWordHighlightColor,
                )
                Text(
                    text = annotated,
                    color = colors.monotone1,
                    fontSize = textFontSize.sp,
                    lineHeight = textFontSize.sp * 1.6f,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    modifier = Modifier.testTag("correctionResult:plainText"),
                )
            }

            // Fallback to the plain answer text
            else -> {
                // A null answer text renders as an empty string rather than failing.
                Text(
                    text = answer.text.orEmpty(),
                    color = colors.monotone1,
                    fontSize = textFontSize.sp,
                    lineHeight = textFontSize.sp * 1.6f,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    modifier = Modifier.testTag("correctionResult:plainText"),
                )
            }
        }
    }

}
