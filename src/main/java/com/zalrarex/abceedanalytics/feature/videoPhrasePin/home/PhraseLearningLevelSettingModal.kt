/*
 * Renders a bottom sheet where the user picks one phrase-pin level and submits it. A
 * `LevelModalUiState` snapshot comes in from the caller, and the modal renders rows and the button
 * from it. Row taps, submit, close and error dismissal go back out as callbacks; nothing here
 * changes the state itself. While `isSubmitting` is true, three separate guards keep the sheet
 * open: the sheet state's `confirmValueChange`, `shouldDismissOnClickOutside` and an enabled
 * `BackHandler`. The content's measured height is written to local state and read back by
 * `rememberTallSheetState`, so the content must be measured before the sheet can use a real
 * height.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.ui.text.font.FontWeight
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningLevelSelectRow
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.SheetBodyScrollConnection
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.rememberTallSheetState
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * 사유와 무관하게 단일 에러 메시지만 사용.
 */
@Composable
private fun LevelChangeErrorDialog(onDismiss: () -> Unit) {
    // Both confirm and dismiss call the same callback, so the caller handles every way of closing
    // the dialog with one handler.
    TightDialog(
        title = stringResource(FeatureResources.string.video_phrase_pin_error_title),
        message = stringResource(FeatureResources.string.video_phrase_pin_error_message),
        confirmText = stringResource(FeatureResources.string.common_ok),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
        testTagPrefix = "home_pin_level_modal_error",
    )
}

/**
 * 모달 상단 헤더 — X 닫기 버튼 + 16sp 제목.
 */
@Composable
private fun ModalHeader(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // The close target is a 48dp box around a 16dp icon, which keeps the touch area larger than
    // the glyph.
    val colors = LocalAppV4Colors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `clip` comes before `debouncedClickable`, so the click area is cut to the rounded shape.
        // A 100dp corner on a 48dp box is scaled down to half the side, which turns the box into a
        // circle.
        Box(
            modifier =
                Modifier
                    .size(48.dp)
                    .testTag("home_pin_level_modal_close_button")
                    .clip(RoundedCornerShape(100.dp))
                    .debouncedClickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(DesignResources.drawable.close_v4),
                contentDescription = stringResource(FeatureResources.string.common_close),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1,
            )
        }
        // The line height equals the font size, so the title adds no extra leading above or below
        // the 16sp text.
        Text(
            text = stringResource(FeatureResources.string.video_phrase_pin_home_level_modal_title),
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp,
        )
    }
}

/**
 * 레벨 선택 바텀 시트. 단일 레벨 선택 + 제출 버튼으로 구성.
 *
 * [HomePhraseLearningPinContract.LevelModalUiState.showsSubmitError] 가 true 이면 [LevelChangeErrorDialog] 를 표시한다.
 *
 * @param modal UI 상태 스냅샷.
 * @param onDismiss 닫기 버튼 또는 시트 외부 dismiss 콜백.
 * @param onLevelSelect 행 탭으로 선택된 레벨 변경.
 * @param onSubmit 제출 버튼 클릭 콜백.
 * @param onErrorDismiss 에러 다이얼로그(`showsSubmitError == true`) 의 버튼 및 dismiss 핸들러.
 * @param modifier 루트 modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhraseLearningLevelSettingModal(
    modal: HomePhraseLearningPinContract.LevelModalUiState,
    onDismiss: () -> Unit,
    onLevelSelect: (PhraseLearningPinLevel) -> Unit,
    onSubmit: () -> Unit,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // `rememberUpdatedState` lets the `confirmValueChange` lambda below read the current
    // `isSubmitting` even if the sheet state holds on to the lambda it got first.
    val isSubmitting by rememberUpdatedState(modal.isSubmitting)
    // The height is 0 until the content Box at 155 is measured. It is passed as a lambda so the
    // sheet state reads the latest value when it needs it. In the check below, a move to Hidden
    // with `isSubmitting` true gives `false || false`, so it is refused; any other target, or any
    // move while not submitting, is accepted.
    var sheetHeightPx by remember { mutableIntStateOf(0) }
    // 제출 중에는 시트를 숨길 수 없다.
    val sheetState = rememberTallSheetState(sheetHeightPx = { sheetHeightPx }, confirmValueChange = { value -> value != SheetValue.Hidden || !isSubmitting })

    // Outside clicks read `modal.isSubmitting` directly. Swipes and programmatic hides go through
    // `confirmValueChange`, and the back button is handled by the `BackHandler` below.
    // `statusBarsPadding` keeps the sheet top under the status bar, and the content is inset by
    // the navigation bars only.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        // 시트 modifier 에 윈도 인셋 패딩 적용
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = colors.monotone8,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        dragHandle = null,
        contentWindowInsets = { WindowInsets.navigationBars },
        properties = ModalBottomSheetProperties(shouldDismissOnClickOutside = !modal.isSubmitting),
    ) {
        // 제출 중에는 뒤로 가기를 막는다.
        BackHandler(enabled = modal.isSubmitting) {}
        // `onSizeChanged` writes the content height in pixels each time it changes. The error
        // dialog sits outside this Box, so it is not part of the measured size.
        Box(modifier = Modifier.onSizeChanged { sheetHeightPx = it.height }) {
            PhraseLearningLevelSettingModalContent(
                modal = modal,
                onDismiss = onDismiss,
                onLevelSelect = onLevelSelect,
                onSubmit = onSubmit,
            )
        }

        // The dialog stays up for as long as the flag is true. Closing it only calls
        // `onErrorDismiss`, so whoever owns the state must clear `showsSubmitError`.
        if (modal.showsSubmitError) {
            LevelChangeErrorDialog(onErrorDismiss)
        }
    }
}

/**
 * The previews render only the content, not the `ModalBottomSheet`, so sheet state, back handling
 * and the error dialog do not appear in them.
 */
@Composable
@Preview
private fun PhraseLearningLevelSettingModalCurrentSelectedPreview() {
    AppV4Theme {
        PhraseLearningLevelSettingModalContent(
            modal = previewLevelModal(),
            onDismiss = {},
            onLevelSelect = {},
            onSubmit = {},
        )
    }
}

@Composable
@Preview
private fun PhraseLearningLevelSettingModalOtherSelectedPreview() {
    AppV4Theme {
        PhraseLearningLevelSettingModalContent(
            modal = previewLevelModal(selectedLevel = PhraseLearningPinLevel.Intermediate),
            onDismiss = {},
            onLevelSelect = {},
            onSubmit = {},
        )
    }
}

@Composable
@Preview
private fun PhraseLearningLevelSettingModalSubmittingPreview() {
    AppV4Theme {
        PhraseLearningLevelSettingModalContent(
            modal = previewLevelModal(isSubmitting = true),
            onDismiss = {},
            onLevelSelect = {},
            onSubmit = {},
        )
    }
}

/**
 * 모달의 핵심 콘텐츠 본문. 헤더, 스크롤되는 레벨 선택 행 목록, 구분선, 제출 버튼으로 구성.
 */
@Composable
private fun PhraseLearningLevelSettingModalContent(
    modal: HomePhraseLearningPinContract.LevelModalUiState,
    onDismiss: () -> Unit,
    onLevelSelect: (PhraseLearningPinLevel) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val scrollState = rememberScrollState()
    // Keyed on `scrollState`, so the connection is only recreated if the scroll state instance
    // changes.
    val bodyScrollConnection = remember(scrollState) { SheetBodyScrollConnection(scrollState) }
    // The list column below uses `weight(1f)`. The header, divider and button keep their own
    // heights, and the rows scroll inside whatever height is left.
    Column(modifier = modifier.fillMaxSize()) {
        // The header's X button uses the same `onDismiss` as the sheet's own dismiss request.
        ModalHeader(onDismiss)
        // 남은 높이 안에서 행 목록을 스크롤하고, 시트와의 중첩 스크롤은 [SheetBodyScrollConnection] 이 처리.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .nestedScroll(bodyScrollConnection)
                    .verticalScroll(scrollState)
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A row is selected when its level equals `modal.selectedLevel`. If that level matches
            // no row, nothing is highlighted; if two rows share a level, both are. A tap only
            // reports the level, and the highlight moves once the caller passes in a new
            // `selectedLevel`.
            modal.rows.forEach { row ->
                PhraseLearningLevelSelectRow(
                    row = row,
                    isSelected = row.level == modal.selectedLevel,
                    onClick = { onLevelSelect(row.level) },
                    testTag = "home_pin_level_modal_row_${row.level.value}",
                )
            }
        }
        HorizontalDivider(
            color = colors.monotone5,
        )
        // Whether the button is enabled comes only from `isChangeEnabled`. `isSubmitting` only
        // swaps the label for a spinner.
        SubmitButton(
            enabled = modal.isChangeEnabled,
            isSubmitting = modal.isSubmitting,
            onClick = onSubmit,
        )
    }
}

/**
 * 제출 버튼 — 높이 40dp, 8dp 라운드. 제출 중에는 로딩 인디케이터를 표시한다.
 */
@Composable
private fun SubmitButton(enabled: Boolean, isSubmitting: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    // Taps reach `onClick` through `rememberDebouncedClick`, not straight from `Button`.
    val debouncedOnClick = rememberDebouncedClick(onClick = { onClick() })
    // `padding(16.dp)` comes before `height(40.dp)`, so the 16dp sits outside the button surface.
    // The surface is 40dp tall, and the whole slot takes 16 + 40 + 16 = 72dp.
    Button(
        onClick = debouncedOnClick,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(40.dp)
                .testTag("home_pin_level_modal_submit_button"),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colors.monotone1,
                contentColor = colors.monotone8,
                disabledContainerColor = colors.monotone4,
                disabledContentColor = colors.monotone2,
            ),
    ) {
        // The spinner uses `monotone8`, the enabled content color, so it matches the text it
        // replaces. The button keeps its full width because of `fillMaxWidth`.
        if (isSubmitting) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = colors.monotone8,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = stringResource(FeatureResources.string.video_phrase_pin_home_level_modal_submit),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Builds preview data with five rows. The last two rows have zero values and both trailing flags
 * set to false, so the previews show a mix of row states.
 */
private fun previewLevelModal(
    selectedLevel: PhraseLearningPinLevel = PhraseLearningPinLevel.Elementary,
    isSubmitting: Boolean = false,
): HomePhraseLearningPinContract.LevelModalUiState {
    val rows =
        listOf(
            PinLevelRowUiModel(PhraseLearningPinLevel.Beginner, 100, 1f, 0f, true, true),
            PinLevelRowUiModel(PhraseLearningPinLevel.Elementary, 80, 0.8f, 0.04f, false, true),
            PinLevelRowUiModel(PhraseLearningPinLevel.Intermediate, 54, 0.54f, 0.06f, false, true),
            PinLevelRowUiModel(PhraseLearningPinLevel.Advanced, 0, 0f, 0f, false, false),
            PinLevelRowUiModel(PhraseLearningPinLevel.Expert, 0, 0f, 0f, false, false),
        )
    // With the default arguments, `selectedLevel` equals the first positional argument,
    // Elementary. The Intermediate preview passes a different `selectedLevel`, so the two differ
    // there.
    return HomePhraseLearningPinContract.LevelModalUiState(
        PhraseLearningPinLevel.Elementary,
        selectedLevel = selectedLevel,
        rows = rows,
        isSubmitting = isSubmitting,
    )
}
