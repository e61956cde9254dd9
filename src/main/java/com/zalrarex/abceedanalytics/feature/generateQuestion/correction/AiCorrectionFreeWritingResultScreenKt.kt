package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent

@Composable
internal fun FreeWritingResultContent(
    state: AiCorrectionFreeWritingResultContract.State,
    onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
    colors: AppV4ColorScheme,
    onFabPositioned: (Offset) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this Box the height left over after BottomButtonsArea, so the buttons
        // stay fixed below the scrolling area.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            val density = LocalDensity.current
            // Height of the bottom area, reserved at the end of the scrolling content
            var bottomAreaHeight by remember { mutableStateOf(0.dp) }
            val scrollState = rememberScrollState()
            val scrollbarAlpha by rememberScrollbarAlpha(scrollState)
            // The scrollbar modifier sits before verticalScroll and the padding, so it tracks the
            // viewport edge rather than scrolling with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScrollbar(scrollState, colors.monotone4, scrollbarAlpha)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp),
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                val correctionStatus = state.correctionStatus
                if (correctionStatus != null) {
                    FreeWritingStatusBar(correctionStatus)
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Reading results hide the question card; their Japanese text is shown under the
                // answer instead.
                if (!state.isReadingResult) {
                    val question = state.question
                    if (question != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(1.dp, colors.monotone5, RoundedCornerShape(8.dp))
                                .padding(16.dp),
                        ) {
                            ResultQuestionContentArea(
                                question,
                                state.fontSizeClass.offset + 16f,
                                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickImagePreview) },
                            )
                            // The badge appears when either limit is set, so either argument may
                            // be null.
                            if (question.minWordCount != null || question.maxWordCount != null) {
                                ResultWordLimitBadge(question.minWordCount, question.maxWordCount)
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                val currentAnswer = state.currentAnswer
                if (currentAnswer != null) {
                    // Word highlighting only follows playback of the user's own recording on a
                    // reading result with corrections shown; otherwise nothing is highlighted.
                    val highlightedWordId = if (
                        state.isReadingResult &&
                        state.showCorrections &&
                        state.selectedAudioSource == AiCorrectionFreeWritingResultContract.AudioSource.MY_VOICE
                    ) {
                        state.lastHighlightedWordId
                    } else {
                        null
                    }
                    val readingPlainText = state.readingPlainText
                    // Parsing reruns only when the text changes; null when there is no reading
                    // text.
                    val readingContent = remember(readingPlainText) {
                        readingPlainText?.let { parseQuestionContent(it) }
                    }
                    // Corrections are drawn only when the toggle is on and correction has
                    // completed.
                    FreeWritingTextArea(
                        currentAnswer,
                        state.fontSizeClass.offset + 16f,
                        state.showCorrections &&
                            state.correctionStatus == AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed,
                        { commentId: Int ->
                            onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickComment(commentId))
                        },
                        highlightedWordId,
                        colors.yellowCornsilk,
                        readingContent,
                    )
                    if (state.isReadingResult) {
                        val contentJa = state.question?.contentJa
                        if (contentJa != null) {
                            val parsedContentJa = remember(contentJa) { parseQuestionContent(contentJa) }
                            // The line height is 1.6 times the font size: 14sp gives 22.4sp.
                            val fontSize = (state.fontSizeClass.offset + 14f).sp
                            Spacer(modifier = Modifier.height(CONTENT_JA_TOP_MARGIN))
                            Text(
                                text = parsedContentJa,
                                modifier = Modifier.testTag("correctionResult:contentJa"),
                                color = colors.monotone2,
                                fontSize = fontSize,
                                lineHeight = fontSize * 1.6f,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                val feedback = state.currentAnswer?.feedback
                // Evaluation appears only once correction is Completed and feedback exists.
                if (feedback != null &&
                    state.correctionStatus == AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed
                ) {
                    val question = state.question
                    EvaluationArea(
                        feedback,
                        if (question != null) {
                            // Speaking results show the criteria text and other results show the
                            // points as text; there is no value without a question.
                            if (state.isSpeakingResult) {
                                question.achievementCriteria.value
                            } else {
                                question.achievementPoints.toString()
                            }
                        } else {
                            null
                        },
                        state.fontSizeClass.offset + 14f,
                        state.isReadingResult,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                if (state.isResultBottomAreaVisible) {
                    // The bottom area overlays this Box, so this spacer lets the last content
                    // scroll clear of it. It is 0.dp until the area is first measured.
                    Spacer(modifier = Modifier.height(bottomAreaHeight))
                }
            }
            if (state.isAiExplanationEnabled && !state.isRecordingResult) {
                // The FAB centre is reported in root coordinates on every layout pass, so callers
                // receive updates when it moves.
                FloatingAIButton(
                    { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickAiExplanation) },
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 16.dp)
                        .onGloballyPositioned { coordinates ->
                            onFabPositioned(coordinates.boundsInRoot().center)
                        },
                )
            }
            if (state.isResultBottomAreaVisible) {
                // The measured height in px is converted to dp and stored, which recomposes the
                // spacer above with the new height.
                RecordingResultBottomArea(
                    state,
                    onIntent,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .onSizeChanged { size ->
                            bottomAreaHeight = with(density) { size.height.toDp() }
                        },
                    onFabPositioned,
                )
            }
        }
        // Rewrite is offered only for non-recording results that already have an answer.
        if (!state.isRecordingResult && state.currentAnswer != null) {
            BottomButtonsArea(
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickRewrite) },
            )
        }
    }
}
