package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

private fun ignoreDrawScope(scope: DrawScope) {}

private fun rememberCommentSheetVisible() = mutableStateOf(false)
/**
 * These accessors only read and write the given MutableState<Boolean>, so writes through them
 * trigger recomposition of any readers.
 */
private fun isCommentSheetVisible(state: MutableState<Boolean>) = state.value
private fun setCommentSheetVisible(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun isFlagSet(state: MutableState<Boolean>) = state.value
private fun setFlagSet(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun dismissCommentSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissCommentSheet)

private fun toggleAudioSource(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnToggleAudioSource)

private fun dismissAudioSwitchSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAudioSwitchSheet)

/**
 * The banner and dialog retry helpers both send OnRetryPolling, so retry behaves the same from
 * either surface.
 */
private fun retryPollingBanner(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnRetryPolling)

/**
 * The banner, dialog and snackbar dismiss helpers all send the same OnDismissError intent, so the
 * contract cannot tell which surface was closed.
 */
private fun dismissErrorBanner(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError)

private fun dismissErrorDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError)

private fun retryPollingDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnRetryPolling)

private fun dismissErrorSnackbar(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError)

private fun dismissImagePreview(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissImagePreview)

private fun fontSizeChanged(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit, f1: Float) {
    // FontSizeClass.fromSpValue can return null for an sp value it does not map, and then no
    // intent is sent at all, so the screen keeps its current size.
    FontSizeClass.fromSpValue(f1)?.let { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnFontSizeChanged(it)) }
}

private fun resetFontSize(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnResetFontSize)

private fun dismissFontSizeSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissFontSizeSheet)

private fun bugReportTextChanged(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit, text: String) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnBugReportTextChanged(text))

private fun sendBugReport(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit, email: String) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnSendBugReport(email))

private fun dismissBugReport(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReport)

/**
 * The sheet and dialog variants of the bug-report error, success and admin-restricted dismissals
 * each collapse onto one shared intent.
 */
private fun dismissBugReportErrorSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportError)

private fun dismissBugReportErrorDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportError)

private fun dismissAdminRestrictedSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAdminRestrictedDialog)

private fun dismissAdminRestrictedDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAdminRestrictedDialog)

private fun dismissBugReportSuccessSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportSuccess)

private fun dismissBugReportSuccessDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportSuccess)

// Divider line followed by the full-width rewrite button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomButtonsArea(onRewrite: () -> Unit) {
    // The theme colors come from a composition local, so this lookup must stay inside the
    // composable body.
    val colors = LocalAppV4Colors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // A 1dp Spacer with a background stands in for the divider, drawn edge to edge above the
        // padded button area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.monotone5),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The dark ripple configuration is provided only around this button, so other content
            // on the screen keeps the surrounding ripple.
            CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
                Button(
                    onClick = rememberDebouncedClick { onRewrite() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .testTag("correctionResult:rewriteButton"),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.monotone1,
                        contentColor = colors.monotone8,
                        disabledContainerColor = colors.monotone4,
                        disabledContentColor = colors.monotone2,
                    ),
                ) {
                    Text(text = "Rewrite")
                }
            }
        }
    }
}
