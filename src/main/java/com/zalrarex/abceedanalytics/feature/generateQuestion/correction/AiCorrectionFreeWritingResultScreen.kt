/*
 * Shows the result of an AI correction of a written answer and turns every user action into an
 * intent for a view model. The route collects the view model's state, sends the screen-loaded
 * intent with the answer id, reports lifecycle pauses, and maps one-off effects to navigation
 * callbacks. A system error replaces the whole screen with a blocking dialog. The screen
 * composable keeps the history drawer's open flag in saved state and syncs it with the drawer in
 * both directions, then layers sheets and dialogs over the scaffold according to boolean flags in
 * the state. The content composable stacks status bar, question card, answer text and evaluation
 * inside one scroll column, and reserves room at its end for an overlaid bottom area whose height
 * it measures. Apart from the drawer flag and that measured height, no composable here changes
 * screen state itself; every change goes back through onIntent.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator.PurchaseResult
import kotlinx.coroutines.flow.collectLatest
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.VerticalCenteredText
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionFeedback
import java.math.RoundingMode
import java.text.DecimalFormat
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import com.zalrarex.abceedanalytics.design.theme.appV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4Typography
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.ui.draw.clip
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.graphics.Color
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import java.time.format.DateTimeFormatter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.FontSizeBottomSheet
import com.zalrarex.abceedanalytics.ui.compose.ImagePreviewDialog
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.feature.generateQuestion.BugReportOverlay
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

/**
 * Entry composable that connects the view model to the stateless screen. answerId defaults to 0
 * and mode defaults to ANSWER when the caller leaves them out. All navigation leaves through the
 * callbacks, and only when the view model emits an effect, never straight from a click.
 */
@Composable
internal fun AiCorrectionFreeWritingResultRoute(
    viewModel: AiCorrectionFreeWritingResultViewModel,
    answerId: Int = 0,
    mode: CorrectionLaunchMode = CorrectionLaunchMode.ANSWER,
    onNavigateToRewrite: (questionId: Int, questionType: AiCorrectionQuestionType, rewriteAnswerId: Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToExplanation: (answerId: Int) -> Unit,
    onNavigateToProPurchase: () -> Unit = {},
    onPurchaseResult: (PurchaseResult) -> Unit = { },
    onFabPositioned: (Offset) -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates made in the background reach the UI on return.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the owner and the view model, so a new owner or view model removes the old
    // observer and registers a fresh one. onDispose removes the observer, so it does not outlive
    // this composition.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    // Only ON_PAUSE is forwarded. Every other lifecycle event is ignored.
                    viewModel.lifecycleOnPause()
                }
            }
        // Registering also replays the current state to the observer, but only a later ON_PAUSE
        // triggers the call above.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on Unit, so the intent is sent once when the route enters composition. If answerId
    // changes while the route stays composed, nothing is sent again.
    LaunchedEffect(Unit) {
        viewModel.dispatch(AiCorrectionFreeWritingResultContract.Intent.OnScreenLoaded(answerId))
    }

    // collectLatest would cancel a handler still running when the next effect arrives. Each branch
    // here is a plain callback, so every handler finishes at once.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is AiCorrectionFreeWritingResultContract.Effect.NavigateToExplanation ->
                    onNavigateToExplanation(
                        effect.answerId,
                    )

                is AiCorrectionFreeWritingResultContract.Effect.NavigateToRewrite ->
                    onNavigateToRewrite(effect.questionId, effect.questionType, effect.rewriteAnswerId)

                // NavigateBack and NavigateToProPurchase carry no data, so they are matched by
                // value rather than with is-checks.
                AiCorrectionFreeWritingResultContract.Effect.NavigateBack -> onNavigateBack()
                AiCorrectionFreeWritingResultContract.Effect.NavigateToProPurchase ->
                    onNavigateToProPurchase()
            }
        }
    }

    // While isSystemError is set, the dialog replaces the screen entirely. Confirm and dismiss
    // both navigate back, and back press and outside taps do not close it, so leaving the screen
    // is the only way out.
    if (state.isSystemError) {
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onConfirm = onNavigateBack,
            onDismiss = onNavigateBack,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    } else {
        // viewModel::dispatch is passed as onIntent, so every intent the screen raises goes
        // straight to the view model.
        AiCorrectionFreeWritingResultScreen(
            state = state,
            mode = mode,
            onIntent = viewModel::dispatch,
            onPurchaseResult = onPurchaseResult,
            onFabPositioned = onFabPositioned,
        )
    }
}

/**
 * Base size in sp for answer text. The content below adds fontSizeClass.offset to the same literal
 * 16f.
 */
private const val RESULT_ANSWER_BASE_FONT_SIZE = 16f

/**
 * Base size in sp for secondary text. The content below adds fontSizeClass.offset to the same
 * literal 14f.
 */
private const val RESULT_SUB_BASE_FONT_SIZE = 14f

/**
 * Gap placed above the Japanese question text, which appears under the answer on reading results.
 */
internal val CONTENT_JA_TOP_MARGIN = 16.dp

/**
 * Tag string for the Japanese content text. The Text below writes the same value as a literal, so
 * the two must change together.
 */
const val TEST_TAG_CONTENT_JA = "correctionResult:contentJa"

/**
 * Tag string for the achievement line value. EvaluationArea writes the same value as a literal, so
 * the two must change together.
 */
const val TEST_TAG_ACHIEVEMENT_LINE_VALUE = "correctionResult:achievementLineValue"

/**
 * Accepts a DrawScope and draws nothing.
 */
private fun ignoreDrawScope(scope: DrawScope) {}

/**
 * Returns a new mutableStateOf(false) on every call, with no remember. A composable caller must
 * wrap it in remember, or the flag resets on each recomposition.
 */
private fun rememberCommentSheetVisible() = mutableStateOf(false)
/**
 * Reads the flag straight from the MutableState. Reading inside composition subscribes the caller
 * to changes.
 */
private fun isCommentSheetVisible(state: MutableState<Boolean>) = state.value
/**
 * Writes z into the state. A change triggers recomposition of every reader.
 */
private fun setCommentSheetVisible(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

/**
 * Same direct read as isCommentSheetVisible, under another name.
 */
private fun isFlagSet(state: MutableState<Boolean>) = state.value
/**
 * Writes z into the state. Any composition that read it recomposes.
 */
private fun setFlagSet(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

/**
 * Each one-line helper from here down sends exactly one intent through onIntent and returns its
 * result. Several pairs, such as the sheet and dialog variants or the banner, dialog and snackbar
 * variants, send the same intent.
 */
private fun dismissCommentSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissCommentSheet)

/**
 * One call flips the audio source. The view model decides the new value, and the sheet shows it
 * through selectedAudioSource.
 */
private fun toggleAudioSource(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnToggleAudioSource)

private fun dismissAudioSwitchSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAudioSwitchSheet)

/**
 * Sends the same OnRetryPolling intent as retryPollingDialog. The full-screen error view below
 * uses this one.
 */
private fun retryPollingBanner(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnRetryPolling)

/**
 * Banner, dialog and snackbar dismissal all send OnDismissError, which clears state.error as the
 * screen reads it.
 */
private fun dismissErrorBanner(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError)

private fun dismissErrorDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError)

private fun retryPollingDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnRetryPolling)

private fun dismissErrorSnackbar(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissError)

private fun dismissImagePreview(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissImagePreview)

/**
 * f1 is an sp value from the font size sheet. FontSizeClass.fromSpValue turns it into a class, and
 * a null result means nothing is sent, so a value with no matching class is dropped silently.
 */
private fun fontSizeChanged(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit, f1: Float) {
    FontSizeClass.fromSpValue(f1)?.let { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnFontSizeChanged(it)) }
}

/**
 * Resetting goes through the view model rather than setting a class here, so the default size is
 * decided there.
 */
private fun resetFontSize(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnResetFontSize)

private fun dismissFontSizeSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissFontSizeSheet)

/**
 * Sent on every text change, so the view model holds the current bug report text.
 */
private fun bugReportTextChanged(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit, text: String) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnBugReportTextChanged(text))

/**
 * The email comes from the overlay's own field, which starts from state.userEmail. It is passed
 * through unchanged.
 */
private fun sendBugReport(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit, email: String) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnSendBugReport(email))

private fun dismissBugReport(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReport)

private fun dismissBugReportErrorSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportError)

private fun dismissBugReportErrorDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportError)

/**
 * The sheet and dialog variants both send OnDismissAdminRestrictedDialog.
 */
private fun dismissAdminRestrictedSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAdminRestrictedDialog)

private fun dismissAdminRestrictedDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAdminRestrictedDialog)

/**
 * The sheet and dialog variants both send OnDismissBugReportSuccess.
 */
private fun dismissBugReportSuccessSheet(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportSuccess)

private fun dismissBugReportSuccessDialog(onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit) = onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissBugReportSuccess)

// Divider line followed by the full-width rewrite button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomButtonsArea(onRewrite: () -> Unit) {
    // Design colors come from the composition local, so the button follows whichever scheme the
    // theme provides.
    val colors = LocalAppV4Colors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // A 1dp spacer with a background draws the divider between the scroll area and the button.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.monotone5),
        )
        // Padding sits on the box, so the button's fillMaxWidth fills the width left after 16dp on
        // each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The dark-button ripple configuration is provided only around this button, so other
            // ripples on the screen keep the default.
            CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
                // The click goes through rememberDebouncedClick instead of calling onRewrite
                // directly. The disabled colors come into play only if the button is ever
                // disabled.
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
                    // The label is a literal, not a string resource.
                    Text(text = "Rewrite")
                }
            }
        }
    }
}

// Evaluation area of the free-writing correction result screen: the evaluation text,
// achievement line, status, score, disclaimer and feedback message.
@Composable
private fun EvaluationArea(
    feedback: AICorrectionFeedback,
    achievementLineLabel: String?,
    fontSize: Float,
    monotoneMode: Boolean = false
) {
    // Area colors come from the composition local. The background is monotone7 with 8dp rounded
    // corners.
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
        // The header row has a fixed 52dp height. The title column next to the icon is capped at
        // the same height, so the title and the optional achievement line must fit inside 52dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so it has a null content description.
            Icon(
                painter = painterResource(R.drawable.aifeedback_v4),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = colors.monotone1
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Arrangement.Center stacks the title and the optional achievement line around the
            // row's middle.
            Column(
                modifier = Modifier.heightIn(max = 52.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_writing_ai_evaluation),
                    color = colors.monotone1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // The achievement line appears only with a non-null label. The caller passes null
                // when the question has not loaded.
                if (achievementLineLabel != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Fixed label text, followed by the value that the caller supplies.
                        Text(
                            text = stringResource(R.string.ai_correction_writing_achievement_line_label),
                            color = colors.monotone2,
                            fontSize = 14.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The tag here is a literal equal to TEST_TAG_ACHIEVEMENT_LINE_VALUE.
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
            // A 12dp spacer separates the text column from the large evaluation value.
            Spacer(modifier = Modifier.width(12.dp))
            // The evaluation value is drawn at 52sp inside the 52dp row. Turning off font padding
            // and wrapping the height centered keeps the glyph inside the row.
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
            // The right-hand column stacks the status pill above the score.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isAchieved alone chooses both the pill color and its text: green with the
                // achieved string, red with the unachieved string.
                val statusColor = if (feedback.isAchieved) colors.greenCaribbean else colors.redTorch
                val statusText = if (feedback.isAchieved) {
                    stringResource(R.string.ai_correction_writing_state_achieved)
                } else {
                    stringResource(R.string.ai_correction_writing_state_unachieved)
                }
                // Padding comes after the background, so the colored pill grows by 8dp
                // horizontally and 4dp vertically around the text.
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
                // A 4dp gap separates the status pill from the score line.
                Spacer(modifier = Modifier.height(4.dp))
                // Pattern "0" rounds the score to a whole number, and "0.#" keeps at most one
                // decimal, both with HALF_UP. For example, 7.25 gives "7.3" under "0.#", and 7.5
                // gives "8" under "0". The caller passes isReadingResult as monotoneMode.
                val decimalFormat = remember(monotoneMode) {
                    DecimalFormat(if (monotoneMode) "0" else "0.#")
                        .apply { roundingMode = RoundingMode.HALF_UP }
                }
                // Keyed on the score and monotoneMode. The formatter itself changes only with
                // monotoneMode, so these two keys cover every input of the formatted text.
                val formattedScore = remember(feedback.score, monotoneMode) {
                    decimalFormat.format(feedback.score)
                }
                // The score format takes the formatted score and feedback.maxScore as its two
                // arguments. maxScore is passed as is, without rounding.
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
        // The disclaimer is always shown, even when the feedback message is blank.
        Text(
            text = stringResource(R.string.ai_correction_writing_evaluation_disclaimer),
            modifier = Modifier.padding(top = 4.dp),
            color = colors.monotone3,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        // The 16dp gap and 1dp line close the header block.
        Spacer(modifier = Modifier.height(16.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.monotone4)
        )
        // An empty or whitespace-only message skips both the gap and the text, so the area ends at
        // the divider.
        if (feedback.message.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            // Only the message follows the user's font size. For example, an offset of 2 gives 14
            // + 2 = 16sp, and a 1.6 line height gives 25.6sp.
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

/**
 * Top app bar with close on the left and, on the right, the history menu, the corrections switch
 * with its label, font size and feedback. isActionsEnabled gates every action except close. The
 * switch also needs isSwitchEnabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FreeWritingResultTopBar(
    onClose: () -> Unit,
    onMenu: () -> Unit,
    isActionsEnabled: Boolean,
    isSwitchEnabled: Boolean,
    showCorrections: Boolean,
    onToggle: (Boolean) -> Unit,
    onFontSize: () -> Unit,
    onFeedback: () -> Unit,
) {
    // Colors are read once and shared by every icon and label in the bar.
    val colors = LocalAppV4Colors.current
    // Disabled actions use the dimmer monotone4 tint, so their look matches their enabled flag.
    val actionIconTint = if (isActionsEnabled) colors.monotone1 else colors.monotone4
    // The title slot is left empty, so the bar shows only the navigation and action icons.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = rememberDebouncedClick(onClick = { onClose() }),
                modifier = Modifier.testTag("correctionResult:closeButton"),
            ) {
                // Close has no enabled flag and keeps full tint, so the screen can always be left
                // even while the actions are disabled.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = colors.monotone1,
                )
            }
        },
        actions = {
            IconButton(
                onClick = rememberDebouncedClick(onClick = { onMenu() }),
                modifier = Modifier.testTag("correctionResult:menuButton"),
                enabled = isActionsEnabled,
            ) {
                // The menu icon uses the shared action tint, so it dims together with the other
                // actions.
                Icon(
                    imageVector = Icons.Filled.Menu,
                    contentDescription = null,
                    tint = actionIconTint,
                )
            }
            Text(
                text = stringResource(R.string.ai_correction_writing_show_correction),
                modifier = Modifier.testTag("correctionResult:toggle"),
                color =
                    if (isActionsEnabled && isSwitchEnabled && showCorrections) {
                        // The label is bright only when actions are enabled, the switch is enabled
                        // and corrections are on. Any other mix dims it.
                        colors.monotone1
                    } else {
                        // Dimmed label color. It matches the disabled action tint.
                        colors.monotone4
                    },
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Spacer(Modifier.width(8.dp))
            Switch(
                checked = showCorrections,
                onCheckedChange = onToggle,
                modifier = Modifier.testTag("correctionResult:correctionSwitch"),
                thumbContent = {},
                enabled = isActionsEnabled && isSwitchEnabled,
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = colors.monotone8,
                        checkedTrackColor = colors.monotone1,
                        checkedBorderColor = colors.monotone1,
                        uncheckedThumbColor = colors.monotone8,
                        uncheckedTrackColor = colors.monotone4,
                        uncheckedBorderColor = colors.monotone4,
                        disabledCheckedThumbColor = colors.monotone8,
                        disabledCheckedTrackColor = colors.monotone5,
                        disabledUncheckedThumbColor = colors.monotone8,
                        disabledUncheckedTrackColor = colors.monotone5,
                    ),
            )
            IconButton(
                onClick = rememberDebouncedClick(onClick = { onFontSize() }),
                modifier = Modifier.testTag("correctionResult:fontSizeButton"),
                enabled = isActionsEnabled,
            ) {
                // Font size and feedback buttons follow the same enabled flag and tint as the
                // menu.
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = null,
                    tint = actionIconTint,
                )
            }
            IconButton(
                onClick = rememberDebouncedClick(onClick = { onFeedback() }),
                modifier = Modifier.testTag("correctionResult:feedbackButton"),
                enabled = isActionsEnabled,
            ) {
                // Feedback icon, gated like the font size button.
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = null,
                    tint = actionIconTint,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.monotone8),
    )
}

/**
 * Round 48dp button for AI explanation. Callers pass position and measurement modifiers, and the
 * size and tag are appended after them.
 */
@Composable
private fun FloatingAIButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Container and icon colors come from the same scheme as the rest of the screen.
    val colors = LocalAppV4Colors.current
    // The elevation is set only for the default state. Other states use the defaults of
    // FloatingActionButtonDefaults.
    FloatingActionButton(
        onClick = rememberDebouncedClick(onClick = { onClick() }),
        modifier = modifier.size(48.dp).testTag("correctionResult:aiExplanationButton"),
        shape = CircleShape,
        containerColor = colors.monotone1,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp),
    ) {
        // The icon has a content description, unlike most icons here, so screen readers can
        // announce the button.
        Icon(
            painter = painterResource(R.drawable.aiexplainbubble_v4),
            contentDescription = stringResource(R.string.ai_explanation_title),
            modifier = Modifier.size(32.dp),
            tint = colors.monotone8,
        )
    }
}

// Drawer listing the past answers; tapping an entry reports its id.
@Composable
internal fun HistoryDrawerContent(
    history: List<AICorrectionAnswerResource>,
    selectedAnswerId: Int?,
    isRecordingResult: Boolean = false,
    onSelect: (Int) -> Unit,
) {
    // The drawer sheet takes the screen's background color.
    val colors = LocalAppV4Colors.current
    ModalDrawerSheet(
        drawerContainerColor = colors.monotone8,
    ) {
        // The history heading stays above the scrolling list, outside the scroll column.
        Text(
            text = stringResource(R.string.ai_correction_writing_history),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = colors.monotone1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        // The scrollbar alpha and the scroll modifier read the same scrollState, so the bar moves
        // and fades with the list.
        val scrollState = rememberScrollState()
        val scrollbarAlpha = rememberScrollbarAlpha(scrollState)
        // weight(1f) gives the list all the height left under the heading. After padding, the list
        // is fixed at 284dp wide.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScrollbar(scrollState, colors.monotone4, scrollbarAlpha.value)
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .width(284.dp)
                .testTag("correctionResult:historyList"),
        ) {
            // Border and clip use the same 8dp shape, so the selected-row background does not
            // cross the rounded border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, colors.monotone5, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                // Entries are numbered history.size - index, so the first entry gets the highest
                // number. For three entries that gives 3, 2, 1. An empty history draws only the
                // empty bordered box.
                history.forEachIndexed { index, item ->
                    val isSelected = selectedAnswerId != null && item.id == selectedAnswerId
                    // Recording results use a different row composable, which gets no revision
                    // number.
                    if (isRecordingResult) {
                        RecordingHistoryListItem(
                            item,
                            isSelected,
                            { onSelect(item.id) },
                        )
                    } else {
                        // Revision number of the answer this one rewrites, if it is in the list
                        val targetRevisionNumber = item.rewriteAnswerId?.let { targetId ->
                            val targetIndex = history.indexOfFirst { it.id == targetId.toInt() }
                            // Finds the number shown for the rewritten entry. For example, with
                            // ids [30, 20, 10] and rewriteAnswerId 20, the target index is 1,
                            // giving 3 - 1 = 2, the same number that entry's pill shows. An id not
                            // in the list gives null, and no badge is drawn.
                            if (targetIndex >= 0) history.size - targetIndex else null
                        }
                        HistoryListItem(
                            item,
                            history.size - index,
                            isSelected,
                            targetRevisionNumber,
                            { onSelect(item.id) },
                        )
                    }
                    // Dividers go only between rows, never after the last one.
                    if (index < history.lastIndex) {
                        HorizontalDivider(thickness = 1.dp, color = colors.monotone5)
                    }
                }
            }
        }
    }
}

/**
 * One 68dp history row: a number pill, then the creation time with an optional badge naming the
 * rewritten entry, then word count, evaluation and status.
 */
@Composable
private fun HistoryListItem(
  resource: AICorrectionAnswerResource,
  number: Int,
  selected: Boolean,
  revisionNumber: Int?,
  onClick: () -> Unit,
) {
  // Row colors come from the composition local. selected switches only the background.
  val appColors = LocalAppV4Colors.current
  // The pattern gives year/month/day and 24-hour hours:minutes.
  val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

  // The background comes before the click modifier and the padding, so the selected color fills
  // the whole row including its 8dp padding.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(68.dp)
      .background(if (selected) appColors.monotone7 else Color.Transparent)
      .debouncedClickable(onClick = onClick)
      .padding(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A fixed 56dp slot keeps the text column aligned across rows. Inside it, the pill's minimum
    // width of 24dp lets multi-digit numbers grow it sideways.
    Box(
      modifier = Modifier.width(56.dp),
      contentAlignment = Alignment.Center,
    ) {
      Box(
        modifier = Modifier
          .height(24.dp)
          .widthIn(min = 24.dp)
          .background(appColors.monotone1, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text = number.toString(),
          fontSize = 16.sp,
          color = appColors.monotone8,
          fontWeight = FontWeight.Bold,
          maxLines = 1,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
      }
    }
    Spacer(Modifier.width(8.dp))
    // weight(1f) gives the text column all the width between the number slot and the trailing 16dp
    // spacer.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Center,
    ) {
      Row(
        modifier = Modifier.height(16.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // createdAt is formatted with the pattern above. Its type must support format with a
        // DateTimeFormatter.
        Text(
          text = resource.createdAt.format(dateFormatter),
          fontSize = 12.sp,
          color = appColors.monotone1,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // The source label and its pill appear only when the caller found the rewritten entry in
        // the list.
        if (revisionNumber != null) {
          Spacer(Modifier.width(8.dp))
          Text(
            text = stringResource(R.string.ai_correction_writing_rewrite_source),
            fontSize = 12.sp,
            color = appColors.monotone1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
          )
          Spacer(Modifier.width(4.dp))
          // Pill with a 16dp minimum width, so a one-digit revision number shows as a circle.
          Box(
            modifier = Modifier
              .height(16.dp)
              .widthIn(min = 16.dp)
              .background(appColors.monotone1, RoundedCornerShape(8.dp))
              .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
          ) {
            Text(
              text = revisionNumber.toString(),
              fontSize = 12.sp,
              color = appColors.monotone8,
              fontWeight = FontWeight.Bold,
              style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
          }
        }
      }
      Spacer(Modifier.height(4.dp))
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = stringResource(R.string.ai_correction_writing_word_count_label),
          fontSize = 14.sp,
          color = appColors.monotone1,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(Modifier.width(4.dp))
        // A missing word count shows as 0, not blank.
        Text(
          text = "${resource.wordCount ?: 0}",
          fontSize = 14.sp,
          color = appColors.monotone1,
          fontWeight = FontWeight.Bold,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // Evaluation label and value appear only for entries with feedback. Entries still
        // processing show just the word count and the status badge.
        resource.feedback?.let { feedback ->
          Spacer(Modifier.width(8.dp))
          Text(
            text = stringResource(R.string.ai_correction_writing_evaluation),
            fontSize = 14.sp,
            color = appColors.monotone1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
          )
          Spacer(Modifier.width(4.dp))
          Text(
            text = feedback.evaluation.value,
            fontSize = 14.sp,
            color = appColors.monotone1,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
          )
        }
        // The badge adds its own leading spacer, and only when it draws.
        HistoryStatusBadge(resource)
      }
    }
    Spacer(Modifier.width(16.dp))
  }
}

/**
 * Body of the result screen. A weighted box holds the scrolling column of status, question, answer
 * and evaluation, with the explanation button and the recording bottom area placed over it. The
 * rewrite button sits below the box. Font sizes are fontSizeClass.offset plus a base of 16 for
 * main text or 14 for secondary text.
 */
@Composable
internal fun FreeWritingResultContent(
    state: AiCorrectionFreeWritingResultContract.State,
    onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
    colors: AppV4ColorScheme,
    onFabPositioned: (Offset) -> Unit,
) {
    // The outer column splits the screen into the weighted box and the optional bottom button.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) makes the box take everything above the rewrite button, so the button never
        // scrolls away.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // Density converts the bottom area's pixel height into dp.
            val density = LocalDensity.current
            // Height of the bottom area, reserved at the end of the scrolling content
            var bottomAreaHeight by remember { mutableStateOf(0.dp) }
            // scrollState drives both the scrollbar and the scrolling, so the two stay in step.
            val scrollState = rememberScrollState()
            val scrollbarAlpha by rememberScrollbarAlpha(scrollState)
            // Horizontal padding comes after verticalScroll, so it insets the content while the
            // scrollbar modifier sees the full width.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScrollbar(scrollState, colors.monotone4, scrollbarAlpha)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp),
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                val correctionStatus = state.correctionStatus
                // The status bar is shown only once the state has a correction status. Until then,
                // the content starts at the top spacer.
                if (correctionStatus != null) {
                    FreeWritingStatusBar(correctionStatus)
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Reading results hide the question card. For them the question's Japanese text
                // appears under the answer instead.
                if (!state.isReadingResult) {
                    val question = state.question
                    if (question != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(1.dp, colors.monotone5, RoundedCornerShape(8.dp))
                                .padding(16.dp),
                        ) {
                            // The question text uses the main size: offset + 16.
                            ResultQuestionContentArea(
                                question,
                                state.fontSizeClass.offset + 16f,
                                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickImagePreview) },
                            )
                            // The badge appears when either bound exists. A missing bound is
                            // printed as "-".
                            if (question.minWordCount != null || question.maxWordCount != null) {
                                ResultWordLimitBadge(question.minWordCount, question.maxWordCount)
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                val currentAnswer = state.currentAnswer
                if (currentAnswer != null) {
                    // The spoken-word highlight applies only when all three hold: a reading
                    // result, corrections shown, and MY_VOICE as the audio source. Otherwise the
                    // id is null, and no word is highlighted.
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
                    // Parsed again only when readingPlainText changes. A null plain text stays
                    // null, and the text area then uses one of its other branches.
                    val readingContent = remember(readingPlainText) {
                        readingPlainText?.let { parseQuestionContent(it) }
                    }
                    // Corrections render only when showCorrections is on and the status is
                    // Completed. Turning the switch on while processing still shows the plain
                    // text.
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
                        // Japanese text is shown only on reading results that have contentJa. It
                        // uses the secondary size, and its parse is remembered per string.
                        val contentJa = state.question?.contentJa
                        if (contentJa != null) {
                            val parsedContentJa = remember(contentJa) { parseQuestionContent(contentJa) }
                            // Example: an offset of 2 gives 16sp with a line height of 25.6sp.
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
                // The evaluation needs both feedback on the current answer and a Completed status.
                // Feedback that arrives before completion stays hidden.
                val feedback = state.currentAnswer?.feedback
                if (feedback != null &&
                    state.correctionStatus == AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed
                ) {
                    val question = state.question
                    // Speaking results label the achievement line with the criteria value, and
                    // other results with achievementPoints. Without a question the label is null.
                    // isReadingResult becomes monotoneMode, so reading scores show as whole
                    // numbers.
                    EvaluationArea(
                        feedback,
                        if (question != null) {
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
                    // Trailing gap after the evaluation block.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                if (state.isResultBottomAreaVisible) {
                    // The spacer matches the measured height of the overlaid bottom area, so the
                    // last content can scroll clear of it. It is 0dp until the first measurement
                    // arrives.
                    Spacer(modifier = Modifier.height(bottomAreaHeight))
                }
            }
            // The explanation button shows when the feature is enabled and the result is not a
            // recording. Its center in root coordinates is reported on each global placement.
            if (state.isAiExplanationEnabled && !state.isRecordingResult) {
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
            // Overlaid at the bottom center. Each size change turns pixels into dp. For example,
            // 168px at density 2.0 gives 84dp, and writing bottomAreaHeight recomposes the spacer
            // above.
            if (state.isResultBottomAreaVisible) {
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
        // The rewrite button needs a current answer and a non-recording result. It sits outside
        // the weighted box, so it stays fixed under the scroll area.
        if (!state.isRecordingResult && state.currentAnswer != null) {
            BottomButtonsArea(
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickRewrite) },
            )
        }
    }
}

// Result screen of a free-writing AI correction: history drawer, top bar
// and the sheets and dialogs it can show.
@Composable
internal fun AiCorrectionFreeWritingResultScreen(
    state: AiCorrectionFreeWritingResultContract.State,
    mode: CorrectionLaunchMode? = CorrectionLaunchMode.ANSWER,
    onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
    onPurchaseResult: (PurchaseResult) -> Unit = {},
    onFabPositioned: (Offset) -> Unit = {},
) {
    // Saved across configuration changes so the drawer keeps its open/close state.
    val drawerShouldBeOpen = rememberSaveable { mutableStateOf(false) }
    // The initial value comes from the saved flag, so after recreation the drawer starts where it
    // was, without animating.
    val drawerState = rememberDrawerState(
        initialValue = if (drawerShouldBeOpen.value) DrawerValue.Open else DrawerValue.Closed,
    )
    // Reruns whenever the flag changes. open() and close() suspend while the drawer animates, and
    // this effect is the only path from the flag to the drawer.
    LaunchedEffect(drawerShouldBeOpen.value) {
        if (drawerShouldBeOpen.value) {
            drawerState.open()
        } else {
            drawerState.close()
        }
    }
    // Keeps the saved flag in sync when the drawer is opened or closed by gesture.
    LaunchedEffect(Unit) {
        // Writing the flag with the value it already holds does not change the key above. The two
        // effects therefore settle instead of looping.
        snapshotFlow { drawerState.currentValue }.distinctUntilChanged().collect { value ->
            drawerShouldBeOpen.value = value == DrawerValue.Open
        }
    }
    // Auto-open happens at most once per composition.
    val autoOpened = remember { mutableStateOf(false) }
    // The menu toggle works only while actions are enabled, nothing is loading and at least one
    // history entry exists.
    val canOpenDrawer = state.isActionsEnabled && !state.isLoading && state.answerHistory.isNotEmpty()
    val hasHistory = state.answerHistory.isNotEmpty()
    // Rechecked when loading ends or history arrives. Once autoOpened is set, later changes never
    // reopen a drawer the user has closed. autoOpened is remembered but not saved.
    LaunchedEffect(mode, hasHistory, state.isLoading) {
        // Auto-open happens only in RESULT mode. ANSWER mode and a null mode never open the drawer
        // by themselves.
        if (mode == CorrectionLaunchMode.RESULT && !state.isLoading && hasHistory && !autoOpened.value) {
            autoOpened.value = true
            drawerShouldBeOpen.value = true
        }
    }
    // One scheme value is shared by the scaffold, the content and the bug report overlay.
    val scheme = LocalAppV4Colors.current
    // The scaffold supplies the top bar. Its inner padding goes to the drawer content function,
    // which is called with that padding.
    Scaffold(
        modifier = Modifier.testTag("correctionResult:root"),
        topBar = {
            FreeWritingResultTopBar(
                { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickClose) },
                {
                    // A tap on the menu flips the saved flag, and the effect above animates the
                    // drawer. When canOpenDrawer is false the tap does nothing, even to close an
                    // open drawer.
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
        AiCorrectionFreeWritingResultScreenDrawerContent(
            drawerState = drawerState,
            canOpenDrawer = canOpenDrawer,
            state = state,
            drawerShouldBeOpen = drawerShouldBeOpen,
            onIntent = onIntent,
            colors = scheme,
            onFabPositioned = onFabPositioned,
        )(innerPadding)
    }

    // The comment sheet needs the flag and a selected comment. With the flag set and no comment,
    // nothing is shown.
    if (state.showCommentSheet) {
        val comment = state.selectedComment
        if (comment != null) {
            TeacherCommentBottomSheet(
                selectedComment = comment,
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissCommentSheet) },
            )
        }
    }

    // The audio sheet shows the current source. Toggle and dismiss go through the wrappers.
    if (state.showAudioSwitchSheet) {
        AudioSwitchBottomSheet(
            selectedSource = state.selectedAudioSource,
            onToggle = { toggleAudioSource(onIntent) },
            onDismiss = { dismissAudioSwitchSheet(onIntent) },
        )
    }

    // A polling failure before the question has loaded shows the full-screen
    // error view; other errors are shown as dialogs.
    val currentError = state.error
    // Branch order matters. PollingFailed without a question gets the full-screen view,
    // AudioPlaybackFailed gets an OK-only dialog, and every other error, including PollingFailed
    // once the question exists, gets a retry or cancel dialog.
    if (currentError != null) {
        // This check comes first, so it decides for PollingFailed before any dialog can.
        if (currentError == AiCorrectionFreeWritingResultContract.ResultError.PollingFailed && state.question == null) {
            CommonErrorView(
                onRetry = { retryPollingBanner(onIntent) },
            )
        } else if (currentError == AiCorrectionFreeWritingResultContract.ResultError.AudioPlaybackFailed) {
            // Confirm and dismiss both only clear the error. This dialog offers no retry.
            TightDialog(
                title = stringResource(R.string.network_error_tips_title),
                message = stringResource(R.string.network_error_tips_retry_push_btn_message),
                confirmText = stringResource(R.string.common_ok),
                dismissText = null,
                onConfirm = { dismissErrorDialog(onIntent) },
                onDismiss = { dismissErrorDialog(onIntent) },
            )
        } else {
            // Confirm retries polling. Cancel and outside taps clear the error without retrying.
            TightDialog(
                title = stringResource(R.string.network_error_tips_title),
                message = stringResource(R.string.ai_correction_writing_polling_error),
                confirmText = stringResource(R.string.common_retry),
                dismissText = stringResource(R.string.common_cancel),
                onConfirm = { retryPollingDialog(onIntent) },
                onDismiss = { dismissErrorDialog(onIntent) },
            )
        }
    }

    // The preview needs the flag and an image URL. Without a URL, nothing opens even when the flag
    // is set.
    if (state.showImagePreview) {
        val previewUrl = state.question?.imageUrl
        if (previewUrl != null) {
            ImagePreviewDialog(
                imageUrl = previewUrl,
                onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissImagePreview) },
                testTagPrefix = "correctionResult:imagePreview",
            )
        }
    }

    // The sheet gets the current sp, TextSizeOne as the lower bound, maxSize as the upper bound,
    // and 2f. A value with no FontSizeClass is dropped by fontSizeChanged.
    if (state.showFontSizeSheet) {
        FontSizeBottomSheet(
            state.fontSizeClass.sp,
            FontSizeClass.TextSizeOne.sp,
            FontSizeClass.maxSize.sp,
            2f,
            stringResource(R.string.ai_correction_writing_font_size_title),
            stringResource(R.string.ai_correction_writing_font_size_reset),
            { sp -> fontSizeChanged(onIntent, sp) },
            { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnResetFontSize) },
            { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissFontSizeSheet) },
            "correctionResult",
        )
    }

    // The overlay stays open while showBugReportSheet is set. Text, send and dismiss each reach
    // the view model as intents, with input capped at 200 characters.
    if (state.showBugReportSheet) {
        BugReportOverlay(
            input = state.bugReportInput,
            isSending = state.isBugReportSending,
            isSendEnabled = state.isBugReportSendEnabled,
            charLimit = 200,
            titleResId = R.string.ai_correction_bug_report_title,
            hintResId = when {
                // Speaking is checked before reading, so if both flags were set the speaking hint
                // would win. Otherwise the general hint is used.
                state.isSpeakingResult -> R.string.ai_correction_bug_report_hint_speaking
                state.isReadingResult -> R.string.ai_correction_bug_report_hint_reading
                else -> R.string.ai_correction_bug_report_hint
            },
            containerColor = scheme.monotone8,
            textColor = scheme.monotone1,
            hintColor = scheme.monotone3,
            testTagPrefix = "correctionResult",
            initialEmail = state.userEmail,
            onTextChanged = { value -> bugReportTextChanged(onIntent, value) },
            onSend = { email -> sendBugReport(onIntent, email) },
            onDismiss = { dismissBugReport(onIntent) },
        )
        // The send error dialog can appear only while the sheet is open. Back press and outside
        // taps do not close it, so its button is the only way to clear it.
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
        // The notice has no title and one confirm button. Confirm and dismiss send the same
        // intent.
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_plan_restricted_message),
            confirmText = stringResource(R.string.ok),
            dismissText = null,
            onConfirm = { dismissAdminRestrictedDialog(onIntent) },
            onDismiss = { onIntent(AiCorrectionFreeWritingResultContract.Intent.OnDismissAdminRestrictedDialog) },
        )
    }

    // The success dialog names the bug report title inside the formatted message. Back and outside
    // taps do not close it.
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

    // The progress indicator is emitted last, after every sheet and dialog. Its visibility follows
    // isLoading alone.
    ProgressIndicator(visible = state.isLoading)
}

/**
 * One 40dp banner per correction status. Each status picks its background, its tint for both icon
 * and text, its message, and its icon.
 */
@Composable
private fun FreeWritingStatusBar(
    status: AiCorrectionFreeWritingResultContract.CorrectionStatus,
) {
    val colors = LocalAppV4Colors.current
    // The when expression covers the three statuses, and the destructured Triple holds background,
    // tint and message.
    val (bgColor, iconTint, messageText) = when (status) {
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Processing -> Triple(
            colors.yellowCornsilk,
            colors.yellowPizazz,
            stringResource(R.string.ai_correction_writing_state_processing),
        )
        // Completed uses a transparent background, so only the green icon and text show.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed -> Triple(
            Color.Transparent,
            colors.greenCaribbean,
            stringResource(R.string.ai_correction_writing_state_complete),
        )
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Error -> Triple(
            colors.pinkFair,
            colors.redTorch,
            stringResource(R.string.ai_correction_writing_state_failed),
        )
    }

    // Padding comes after the background, so the 8dp inset keeps the icon and text inside the
    // rounded color.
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
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (status) {
            // The spinning icon exists only while processing. The transition starts when this
            // branch enters composition and stops when it leaves.
            AiCorrectionFreeWritingResultContract.CorrectionStatus.Processing -> {
                // Spin the reload icon continuously while the correction is running
                val infiniteTransition = rememberInfiniteTransition(label = "statusRotation")
                // It turns from 0 to 360 degrees in 1000ms, linearly, then restarts. That gives
                // one full steady turn per second.
                val rotation by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween<Float>(
                            durationMillis = 1000,
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Restart,
                    ),
                    label = "rotation",
                )
                Icon(
                    painter = painterResource(R.drawable.reload_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).rotate(rotation),
                    tint = iconTint,
                )
            }
            // A static check icon, tinted green by the choice above.
            AiCorrectionFreeWritingResultContract.CorrectionStatus.Completed -> {
                Icon(
                    painter = painterResource(R.drawable.check_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconTint,
                )
            }
            // A static warning icon in red, on the pink background.
            AiCorrectionFreeWritingResultContract.CorrectionStatus.Error -> {
                Icon(
                    painter = painterResource(R.drawable.warning_default_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconTint,
                )
            }
        }

        // An 8dp gap separates the icon from the message.
        Spacer(modifier = Modifier.width(8.dp))

        // The message uses the same tint as the icon, not a separate text color.
        Text(
            text = messageText,
            color = iconTint,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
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
    selectedWordHighlightColor: Color = Color.Transparent,
    originalText: AnnotatedString? = null,
) {
    // Annotation colors come from the composition local. feedback is read once and used by every
    // branch below.
    val colors = LocalAppV4Colors.current
    val feedback = answer.feedback
    // The tag wraps whichever branch renders, so tests can find the area no matter which text is
    // shown.
    Column(
        modifier = Modifier.testTag("correctionResult:answerArea"),
    ) {
        // Only the first matching branch renders. For example, showCorrection true with no
        // feedback falls through to the original text if present, then to the raw answer.
        when {
            // Corrected mode (free writing): render using backend feedback data
            showCorrection && feedback != null -> {
                // The builder receives the word list, the corrections, base, error and accent
                // colors, the click callback and the selected index with its highlight color.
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
                // All branches use the same size and 1.6 line height, so switching branches does
                // not move line spacing.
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
                // Highlighting in the original text needs both a selected index and feedback
                // words. Without them, the parsed original is shown unchanged.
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
                // Builds from feedback words with no corrections, transparent colors and no click
                // callback. Only the selected word's highlight stays visible.
                val annotated = AiCorrectionFreeWritingTextBuilder.buildCorrectionAnnotatedString(
                    feedback.words,
                    emptyList(),
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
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
                // A null answer text renders as an empty string.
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

// ============================================================
// 이력 상태 뱃지 컴포넌트
// ============================================================
@Composable
fun HistoryStatusBadge(
    answer: AICorrectionAnswerResource,
) {
    // Badge colors come from the composition local.
    val appColors = LocalAppV4Colors.current
    // Feedback decides between achieved and unachieved only for SUCCESS entries.
    val feedback = answer.feedback

    // 상태별 배경색, 글자색, 라벨 결정 (해당 없으면 표시하지 않음)
    val badge: Triple<Color, Color, String>? = when {
        // WAITING and PROCESSING share one in-progress badge.
        answer.status == AICorrectionAnswerResource.Status.WAITING ||
            answer.status == AICorrectionAnswerResource.Status.PROCESSING -> Triple(
            appColors.yellowCornsilk,
            appColors.yellowPizazz,
            stringResource(R.string.ai_correction_writing_state_determining)
        )
        // FAILED shows the red failure badge, whatever the feedback.
        answer.status == AICorrectionAnswerResource.Status.FAILED -> Triple(
            appColors.pinkFair,
            appColors.redTorch,
            stringResource(R.string.ai_correction_writing_state_determination_failed)
        )
        // SUCCESS splits on feedback.isAchieved. SUCCESS without feedback falls to null, and no
        // badge is drawn.
        answer.status == AICorrectionAnswerResource.Status.SUCCESS && feedback != null && feedback.isAchieved -> Triple(
            appColors.greenCaribbean,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_achieved)
        )
        // Unachieved success uses a red background with light text, the reverse of the failure
        // badge.
        answer.status == AICorrectionAnswerResource.Status.SUCCESS && feedback != null && !feedback.isAchieved -> Triple(
            appColors.redTorch,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_unachieved)
        )
        else -> null
    }

    // The spacer sits inside this check, so a missing badge leaves no gap behind the previous
    // text.
    if (badge != null) {
        val (bgColor, textColor, label) = badge
        Spacer(Modifier.width(8.dp))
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
    // Question area colors come from the composition local.
    val appColors = LocalAppV4Colors.current

    // Top-start arrangement stacks the question text and the optional image.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.testTag("correctionResult:questionArea")
    ) {
        // 문제 텍스트
        run {
            // Parsed again only when question.content changes. The font size may change without a
            // new parse.
            val parsedAnnotatedContent = remember(question.content) { parseQuestionContent(question.content) }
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
            // The clickable box fills the width, so a tap anywhere across the image row opens the
            // preview, not only on the image.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable(onClick = onImageClick),
                contentAlignment = Alignment.Center
            ) {
                // The image is capped at 240dp each way, and ContentScale.Fit keeps its aspect
                // ratio inside that box.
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
    // Badge colors come from the composition local.
    val appColors = LocalAppV4Colors.current

    // A null bound prints "-". For example, min 50 with max null passes "50" and "-" to the format
    // string.
    val minText = min?.toString() ?: "-"
    val maxText = max?.toString() ?: "-"

    // The top padding comes before the background, so the 16dp gap sits outside the gray badge,
    // and the 4dp padding sits inside it.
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
        // Fixed label text, then the range in bold.
        Text(
            text = stringResource(R.string.ai_correction_writing_word_limit_label),
            color = appColors.monotone1,
            fontSize = 14.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Spacer(modifier = Modifier.width(width = 4.dp))
        // Both bounds go into the format resource as strings, already replaced by "-" when
        // missing.
        Text(
            text = stringResource(R.string.ai_correction_writing_word_limit_format, minText, maxText),
            color = appColors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
