package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent

/**
 * Full-width coloured bar showing the correction outcome label next to the attempt label.
 */
@Composable
private fun FreeWritingStatusBar(
    status: AiCorrectionFreeWritingResultContract.CorrectionStatus,
    attemptNumber: Int
) {
    val appColors = LocalAppV4Colors.current
    val height = 44.dp

    // 상태별 라벨 결정
    val (bgColor, textColor, label) = when (status) {
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Loading -> Triple(
            appColors.yellowCornsilk,
            appColors.yellowPizazz,
            stringResource(R.string.ai_correction_writing_state_determining)
        )
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Feedback -> Triple(
            appColors.greenCaribbean,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_achieved)
        )
        // Abnormal feedback, free-plan feedback and the plain result all share the "unachieved"
        // look, so the bar cannot tell them apart.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.FeedbackAbnormal,
        AiCorrectionFreeWritingResultContract.CorrectionStatus.FreePlanFeedback,
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Result -> Triple(
            appColors.redTorch,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_unachieved)
        )
        // Error uses the light pink background with red text, the inverse of the red "unachieved"
        // bar.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Error -> Triple(
            appColors.pinkFair,
            appColors.redTorch,
            stringResource(R.string.ai_correction_writing_state_determination_failed)
        )
    }

    // Background is applied before padding so the colour also fills the 20dp side insets; the bar
    // is always 44dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(horizontal = 20.dp)
            .height(height),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = textColor,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        Spacer(Modifier.width(10.dp))
        // attemptNumber is passed into the format string unchanged; no range check is done here.
        Text(
            text = stringResource(R.string.ai_correction_writing_feedback_attempt_label, attemptNumber),
            color = appColors.monotone1,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
    }
}

// ============================================================
// 이력 상태 뱃지 컴포넌트
// ============================================================
@Composable
fun HistoryStatusBadge(
    answer: AICorrectionAnswerResource,
) {
    val appColors = LocalAppV4Colors.current
    val feedback = answer.feedback

    // 상태별 배경색, 글자색, 라벨 결정 (해당 없으면 표시하지 않음)
    val badge: Triple<Color, Color, String>? = when {
        // Waiting and processing answers show the same "determining" label as the Loading status
        // bar.
        answer.status == AICorrectionAnswerResource.Status.WAITING ||
            answer.status == AICorrectionAnswerResource.Status.PROCESSING -> Triple(
            appColors.yellowCornsilk,
            appColors.yellowPizazz,
            stringResource(R.string.ai_correction_writing_state_determining)
        )
        answer.status == AICorrectionAnswerResource.Status.FAILED -> Triple(
            appColors.pinkFair,
            appColors.redTorch,
            stringResource(R.string.ai_correction_writing_state_determination_failed)
        )
        // Order matters: SUCCESS with a null feedback matches neither this nor the next branch and
        // falls to else, so no badge is drawn.
        answer.status == AICorrectionAnswerResource.Status.SUCCESS && feedback != null && feedback.isAchieved -> Triple(
            appColors.greenCaribbean,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_achieved)
        )
        answer.status == AICorrectionAnswerResource.Status.SUCCESS && feedback != null && !feedback.isAchieved -> Triple(
            appColors.redTorch,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_unachieved)
        )
        else -> null
    }

    if (badge != null) {
        val (bgColor, textColor, label) = badge
        // The leading gap is emitted only together with the badge, so a missing badge leaves no
        // stray 8dp space in the caller's row.
        Spacer(Modifier.width(8.dp))
        // Background comes before padding so the rounded colour covers the 4dp/2dp inset. Font
        // padding is turned off to keep the badge tight around the text.
        Text(
            text = label,
            modifier = Modifier
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

// ============================================================
// 문제 콘텐츠 영역 컴포넌트
// ============================================================
@Composable
private fun ResultQuestionContentArea(
    question: AICorrectionOriginalQuestionResource,
    contentFontSize: Float,
    onImageClick: () -> Unit,
) {
    val appColors = LocalAppV4Colors.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.testTag("correctionResult:questionArea")
    ) {
        // 문제 텍스트
        run {
            // Keyed on the content string, so parsing reruns only when the question text changes,
            // not on every recomposition or font-size change.
            val parsedAnnotatedContent = remember(question.content) { question.content.parseQuestionContent() }
            // Line height scales with the font size at 1.6x, e.g. a contentFontSize of 16f gives a
            // 25.6sp line height.
            Text(
                text = parsedAnnotatedContent,
                color = appColors.monotone1,
                fontSize = contentFontSize.sp,
                lineHeight = (contentFontSize * 1.6f).sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

        // 이미지
        question.imageUrl?.let { imageUrl ->
            Spacer(Modifier.height(8.dp))
            // The full-width box takes the click, not just the image, and the click is debounced
            // so rapid taps do not fire onImageClick repeatedly.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable(onClick = onImageClick),
                contentAlignment = Alignment.Center
            ) {
                // The image is capped at 240dp on each side, and Fit keeps its aspect ratio inside
                // that box.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .widthIn(max = 240.dp)
                        .heightIn(max = 240.dp)
                        .testTag("correctionResult:questionImage"),
                    contentScale = ContentScale.Fit,
                )
            }
        }

    }
}

// ============================================================
// 단어 제한 뱃지 컴포넌트
// ============================================================
@Composable
private fun ResultWordLimitBadge(
    min: Int?,
    max: Int?,
) {
    val appColors = LocalAppV4Colors.current

    // A missing bound is shown as "-", e.g. min = null and max = 150 are formatted as "-" and
    // "150".
    val minText = min?.toString() ?: "-"
    val maxText = max?.toString() ?: "-"

    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(
                color = appColors.monotone7,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically  // 수직 가운데 정렬
    ) {
        Text(
            text = stringResource(R.string.ai_correction_writing_word_limit_label),
            color = appColors.monotone1,
            fontSize = 14.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Spacer(modifier = Modifier.width(width = 4.dp))
        Text(
            text = stringResource(R.string.ai_correction_writing_word_limit_format, minText, maxText),
            color = appColors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
