/*
 * Lays out the recording screen as a column with an optional learning-mode tab row, a content area
 * picked from state flags, and a recording and playback overlay at the bottom. The controls never
 * change state themselves; each press is wrapped in an Intent and sent through onIntent. The
 * overlay reports its measured height into bottomAreaHeightPx, and that value flows back into the
 * shadowing and reading views so they can leave room under it. Reading highlight progress is kept
 * locally in currentPage rather than in the contract state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.component.playing.PlayingController
import com.zalrarex.abceedanalytics.design.component.recording.RecordingController

/** 콘텐츠 영역 좌우 패딩 */
val SCREEN_HORIZONTAL_PADDING = 16.dp

/** 콘텐츠 상단 패딩 */
val CONTENT_TOP_PADDING = 16.dp

/** 녹음 컨트롤러 배경 그라디언트 상단 색상 투명도 */
const val RECORDING_GRADIENT_ALPHA_TOP = 0.0f

/** 녹음 컨트롤러 배경 그라디언트 하단 색상 투명도 */
const val RECORDING_GRADIENT_ALPHA_BOTTOM = 0.9f

/** PlayingController 좌우 마진 */
val PLAYING_CONTROLLER_HORIZONTAL_MARGIN = 16.dp

/** PlayingController 하단 마진 */
val PLAYING_CONTROLLER_BOTTOM_MARGIN = 16.dp

/** 읽기 본문 하단 스페이서 높이 */
val READING_BOTTOM_SPACER = 280.dp

/** 텍스트 행간 (fontSize의 배수) */
const val TEXT_LINE_HEIGHT_MULTIPLIER = 1.6f

/**
 * 녹음 화면(읽기, 첨삭 등) 전체 콘텐츠.
 *
 * 영역:
 * 1. [LearningModeSelector] — 상단 탭 (isReadingScreen 일 때만 표시)
 * 2. 콘텐츠 영역 — 상태별 분기 (섀도잉 / 말하기 / 읽기 / 첨삭)
 * 3. [RecordingControllerOverlay] — Box 최하단 오버레이 (RecordingController + PlayingController)
 *
 * @param modifier Modifier from parent (padding 등)
 */
@Composable
fun AiCorrectionRecordingContent(
    state: AiCorrectionFreeWritingContract.State,
    onIntent: (AiCorrectionFreeWritingContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remember keys rebuild this state, so changing the learning mode or
    // readingProgressResetKey resets the highlight to 0. Otherwise the value survives
    // recomposition.
    var currentPage by remember(state.selectedLearningMode, state.readingProgressResetKey) { mutableIntStateOf(0) }
    // Stays 0 until the overlay is first measured, so the first frame gives the content no bottom
    // inset. The onSizeChanged callback then writes the real height and triggers a recomposition.
    var bottomAreaHeightPx by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Recomputed only when the pixel height or density changes; for example, 420 px at density
    // 2.625 gives 160 dp. Shadowing receives this dp value, while the reading area is passed the
    // raw pixel count.
    val bottomAreaHeightDp = remember(bottomAreaHeightPx, density) { with(density) { bottomAreaHeightPx.toDp() } }

    Column(modifier = modifier) {
        // 상단: 학습 모드 선택 탭 (읽기 화면에서만 표시)
        if (state.isReadingScreen) {
            // The selected mode is only reported through an Intent. The displayed tab changes once
            // the parent supplies a new selectedLearningMode, which also resets currentPage
            // through the remember keys above.
            LearningModeSelector(
                selectedMode = state.selectedLearningMode,
                onModeSelected = { mode ->
                    onIntent(AiCorrectionFreeWritingContract.Intent.OnLearningModeChanged(mode))
                },
            )
        }

        // 콘텐츠 영역: 상태별 분기, 남은 공간만 차지
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // The order of the branches decides the result when several flags are true. Shadowing
            // wins over speech, and both win over the reading-screen check. The default reading
            // view is reached only when isReadingScreen is true and neither shadowing nor speech
            // is set.
            when {
                state.isShadowing -> ShadowingContentArea(
                    bottomPadding = bottomAreaHeightDp,
                    modifier = Modifier.fillMaxSize(),
                )

                state.isSpeech -> SpeechContentArea(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                )

                // Covers screens that are not reading screens and are neither shadowing nor
                // speech. An image click here is forwarded as a preview Intent.
                !state.isReadingScreen -> SpeakingBorderedContentArea(
                    state = state,
                    onClickImage = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickImagePreview) },
                    modifier = Modifier.fillMaxSize(),
                )

                else -> DefaultReadingContentArea(
                    state = state,
                    highlightEndIndex = currentPage,
                    onHighlightEndIndexChanged = { currentPage = it },
                    bottomAreaHeight = bottomAreaHeightPx,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            // 하단 오버레이: 녹음 컨트롤러. overlay 높이를 측정해 콘텐츠 영역에 전달
            RecordingControllerOverlay(
                state = state,
                onIntent = onIntent,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { bottomAreaHeightPx = it.height },
            )
        }
    }
}

/**
 * Box 최하단에 배치되는 RecordingController + PlayingController 오버레이.
 * - 투명 → monotone_8 그라디언트 배경
 * - isReadingScreen 일 때만 PlayingController 표시
 */
@Composable
private fun RecordingControllerOverlay(
    state: AiCorrectionFreeWritingContract.State,
    onIntent: (AiCorrectionFreeWritingContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The gradient runs from alpha 0.0 at the top to 0.9 at the bottom of the same colour, so
    // content behind the overlay fades out toward the controls.
    val gradientColor = colorResource(R.color.monotone_8)
    // The modifier passed in carries the bottom alignment and the size listener, so any height
    // change here, such as the playback controller appearing, reaches bottomAreaHeightPx.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        gradientColor.copy(alpha = RECORDING_GRADIENT_ALPHA_TOP),
                        gradientColor.copy(alpha = RECORDING_GRADIENT_ALPHA_BOTTOM),
                    ),
                ),
            ),
    ) {
        // Each recording button maps to exactly one Intent with no arguments. The callbacks carry
        // no local logic, so the parent decides what record, stop, play, redo and scoring do.
        RecordingController(
            state = state.recordingState,
            onClickRecord = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickRecord) },
            onClickStop = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickStopRecording) },
            onClickPlay = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickPlayRecording) },
            onClickRedo = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickRedoRecording) },
            onClickScoring = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickScoring) },
        )
        // Because this controller appears only on reading screens, the overlay is taller there,
        // and the measured bottom inset changes with it.
        if (state.isReadingScreen) {
            // The progress and speed callbacks pass the controller's value inside their Intents.
            // The padding adds 16 dp on the left and right and 16 dp on both the top and the
            // bottom.
            PlayingController(
                state = state.playingControllerState,
                onClickRewind = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickRewind) },
                onClickPlay = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickPlayAudio) },
                onClickForward = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickForward) },
                onProgressChanged = { onIntent(AiCorrectionFreeWritingContract.Intent.OnProgressChanged(it)) },
                onPlaybackSpeedChanged = { onIntent(AiCorrectionFreeWritingContract.Intent.OnPlaybackSpeedChanged(it)) },
                modifier = Modifier.padding(
                    horizontal = PLAYING_CONTROLLER_HORIZONTAL_MARGIN,
                    vertical = PLAYING_CONTROLLER_BOTTOM_MARGIN,
                ),
            )
        }
    }
}
