package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.FontSizeBottomSheet
import com.zalrarex.abceedanalytics.design.component.ImagePreviewDialog
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BugReportOverlay
import k1.e_2
import kotlinx.coroutines.flow.distinctUntilChanged

// Result screen of a free-writing AI correction: history drawer, top bar
// and the sheets and dialogs it can show.
@Composable
fun AiCorrectionFreeWritingResultScreen(
    state: AiCorrectionFreeWritingResultContract.State,
    mode: CorrectionLaunchMode? = CorrectionLaunchMode.ANSWER,
    onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
    onPollingRequest: (e_2) -> Unit = {},
) {
    // Saved across configuration changes so the drawer keeps its open/close state.
    val drawerShouldBeOpen = rememberSaveable { mutableStateOf(false) }
    // The initial value comes from the saved flag so a restored screen starts in the right
    // position instead of animating there.
    val drawerState = rememberDrawerState(
        initialValue = if (drawerShouldBeOpen.value) DrawerValue.Open else DrawerValue.Closed,
    )
    // Changing the flag is the only way this screen opens or closes the drawer. The effect
    // restarts on each change and runs the animation.
    LaunchedEffect(drawerShouldBeOpen.value) {
        if (drawerShouldBeOpen.value) {
            drawerState.open()
        } else {
            drawerState.close()
        }
    }
    // Keeps the saved flag in sync when the drawer is opened or closed by gesture.
    LaunchedEffect(Unit) {
        // distinctUntilChanged keeps repeated values from writing the flag again and restarting
        // the effect above.
        snapshotFlow { drawerState.currentValue }.distinctUntilChanged().collect { value ->
            drawerShouldBeOpen.value = value == DrawerValue.Open
        }
    }
    // Auto-open happens at most once per composition.
    val autoOpened = remember { mutableStateOf(false) }
    // A tap on the history button does nothing while actions are disabled, while loading, or when
    // there is no history.
    val canOpenDrawer = state.isActionsEnabled && !state.isLoading && state.answerHistory.isNotEmpty()
    val hasHistory = state.answerHistory.isNotEmpty()
    // Keyed on these three values so the check runs again when loading ends or history first
    // appears.
    LaunchedEffect(mode, hasHistory, state.isLoading) {
        // Auto-open needs RESULT mode, finished loading and a non-empty history. A null mode never
        // matches, so it never auto-opens.
        if (mode == CorrectionLaunchMode.RESULT && !state.isLoading && hasHistory && !autoOpened.value) {
            // Set before opening so that later changes to the keys do not reopen a drawer the user
            // has closed. Being a plain remember, this flag resets when the composable is
            // recreated.
            autoOpened.value = true
            drawerShouldBeOpen.value = true
        }
    }
    // Read once here and shared by the Scaffold and the bug report overlay.
    val scheme = LocalAppV4Colors.current
    Scaffold(
        modifier = Modifier.testTag("correctionResult:root"),
        topBar = {
            FreeWritingResultTopBar(
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickClose) },
                {
                    // Flipping the saved flag, not calling drawerState directly, so the open state
                    // survives configuration changes.
                    if (canOpenDrawer) {
                        drawerShouldBeOpen.value = !drawerShouldBeOpen.value
                    }
                },
                state.isActionsEnabled,
                state.isSwitchEnabled,
                state.showCorrections,
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnToggleCorrections(it)) },
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickFontSize) },
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickFeedback) },
            )
        },
        containerColor = scheme.monotone8,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
        }
    }

    if (state.showCommentSheet) {
        val comment = state.selectedComment
        // The sheet needs a selected comment, so the flag alone shows nothing.
        if (comment != null) {
            TeacherCommentBottomSheet(
                comment = comment,
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissCommentSheet) },
            )
        }
    }

    if (state.showAudioSwitchSheet) {
        AudioSwitchBottomSheet(
            selectedOption = state.selectedAudioSource,
            onSelect = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnToggleAudioSource) },
            onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickOutsideAudioSwitchSheet) },
        )
    }

    // A polling failure before the question has loaded shows the full-screen
    // error view; other errors are shown as dialogs.
    val currentError = state.error
    if (currentError != null) {
        if (currentError == AiCorrectionFreeWritingResultContract.ResultError.PollingFailed && state.question == null) {
            CommonErrorView(
                onRetry = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickRetry) },
            )
        } else if (currentError == AiCorrectionFreeWritingResultContract.ResultError.AudioPlaybackFailed) {
            // Playback failure has only an OK button. Confirm and dismiss still send different
            // intents.
            TightDialog(
                title = stringResource(R.string.network_error_tips_title),
                message = stringResource(R.string.network_error_tips_retry_push_btn_message),
                confirmText = stringResource(R.string.common_ok),
                dismissText = null,
                onConfirm = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnConfirmError) },
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError) },
            )
        } else {
            // Every other error offers retry and cancel.
            TightDialog(
                title = stringResource(R.string.network_error_tips_title),
                message = stringResource(R.string.ai_correction_writing_polling_error),
                confirmText = stringResource(R.string.common_retry),
                dismissText = stringResource(R.string.common_cancel),
                onConfirm = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnConfirmError) },
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError) },
            )
        }
    }

    if (state.showImagePreview) {
        // Without an image URL the preview is skipped even when the flag is set.
        val previewUrl = state.question?.imageUrl
        if (previewUrl != null) {
            ImagePreviewDialog(
                imageUrl = previewUrl,
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissImagePreview) },
                testTagPrefix = "correctionResult:imagePreview",
            )
        }
    }

    if (state.showFontSizeSheet) {
        FontSizeBottomSheet(
            state.fontSizeClass.sp,
            FontSizeClass.TextSizeOne.sp,
            FontSizeClass.maxSize.sp,
            2f,
            stringResource(R.string.ai_correction_writing_font_size_title),
            stringResource(R.string.ai_correction_writing_font_size_reset),
            { sp -> onIntent(AiCorrectionFreeWritingResultContract.Intent.OnChangeFontSize(sp)) },
            { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnResetFontSize) },
            { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissFontSizeSheet) },
            "correctionResult",
        )
    }

    // Input is capped at 200 characters.
    if (state.showBugReportSheet) {
        BugReportOverlay(
            bugReportInput = state.bugReportInput,
            isSending = state.isBugReportSending,
            isSendEnabled = state.isBugReportSendEnabled,
            maxLength = 200,
            titleRes = R.string.ai_correction_bug_report_title,
            hintRes = when {
                // Speaking is checked first, so if both flags are true the speaking hint wins.
                state.isSpeakingResult -> R.string.ai_correction_bug_report_hint_speaking
                state.isReadingResult -> R.string.ai_correction_bug_report_hint_reading
                else -> R.string.ai_correction_bug_report_hint
            },
            containerColor = scheme.monotone8,
            inputColor = scheme.monotone1,
            onSurfaceVariantColor = scheme.monotone3,
            testTagPrefix = "correctionResult",
            userEmail = state.userEmail,
            onInputChange = { value -> onIntent(AiCorrectionFreeWritingResultContract.Intent.OnBugReportInputChange(value)) },
            onSend = { value -> onIntent(AiCorrectionFreeWritingResultContract.Intent.OnBugReportSend(value)) },
            onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReport) },
        )
        // Shown only while the bug report overlay is shown. Back press and outside taps cannot
        // dismiss it, and both buttons send the same intent.
        if (state.bugReportError) {
            TightDialog(
                title = stringResource(R.string.network_error_tips_title),
                message = stringResource(R.string.common_network_error_retry_tips),
                confirmText = stringResource(R.string.common_ok),
                onConfirm = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportError) },
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportError) },
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            )
        }
    }

    // Single-button notice shown when the plan does not allow this feature.
    if (state.showAdminRestrictedDialog) {
        // Confirm and dismiss send different intents, so the view model can tell them apart.
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_plan_restricted_message),
            confirmText = stringResource(R.string.ok),
            dismissText = null,
            onConfirm = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnConfirmAdminRestrictedDialog) },
            onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAdminRestrictedDialog) },
        )
    }

    // Like the bug report error, only the OK button closes this dialog, and both callbacks send
    // the same intent.
    if (state.showBugReportSuccess) {
        TightDialog(
            title = null,
            message = stringResource(
                R.string.bug_report_send_success_format,
                stringResource(R.string.ai_correction_bug_report_title),
            ),
            confirmText = stringResource(R.string.common_ok),
            onConfirm = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportSuccess) },
            onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportSuccess) },
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    }

    // Called last so it draws above the dialogs and sheets. It always composes, and isLoading
    // decides whether it shows.
    ProgressIndicator(isLoading = state.isLoading)
}
