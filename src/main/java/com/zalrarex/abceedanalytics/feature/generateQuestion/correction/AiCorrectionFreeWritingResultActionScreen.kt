/*
 * Shows the result of an AI correction of a free-writing answer. The public screen reads the view
 * model's uiState and passes each field, plus the view model's retry and toggle methods, into a
 * private content composable. That composable chooses among a loading body, a centred error or
 * not-found message, and the full result body. It also owns the top bar, an overflow menu, a
 * question-content modal and a font-size sheet, each opened by a flag held in local state. A
 * separate status bar maps each correction status to a colour pair and a label, shown next to the
 * attempt number.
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

/** 자유쓰기 첨삭 결과 화면. */
@Composable
fun AiCorrectionFreeWritingResultScreen(
    viewModel: AiCorrectionFreeWritingResultViewModel,
    onClose: () -> Unit,
    onFeedback: () -> Unit = {},
    onTurnDetailClick: (String) -> Unit,
    onFeedbackClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The by delegate reads the current state on every recomposition, so a new uiState emission
    // recomposes this screen and passes fresh values down.
    val uiState by viewModel.uiState.collectAsState()

    // Everything below gets plain values and lambdas instead of the view model. retry and
    // setShowCorrections are bound method references, so taps reach the view model only through
    // onRetry and onToggleShowCorrections.
    AiCorrectionFreeWritingResultContent(
        strings = AiCorrectionGeneratingStrings.current(),
        isLoading = uiState.isLoading,
        isScreenHydrated = uiState.isScreenHydrated,
        target = uiState.target,
        correction = uiState.correction,
        erroredReference = uiState.erroredReference,
        errorMessage = uiState.errorMessage,
        retryInFlight = uiState.retryInFlight,
        showCorrections = uiState.showCorrections,
        isPendingFeedbackEligible = uiState.isPendingFeedbackEligible,
        onClose = onClose,
        onRetry = viewModel::retry,
        onFeedback = onFeedback,
        onToggleShowCorrections = viewModel::setShowCorrections,
        onTurnDetailClick = onTurnDetailClick,
        onFeedbackClick = onFeedbackClick,
        modifier = modifier,
    )
}

/**
 * Stateless apart from the local UI flags below. What it shows depends only on the parameters,
 * checked in a fixed order: loading first, then a missing target or correction, then the result.
 */
@Composable
private fun AiCorrectionFreeWritingResultContent(
    strings: AiCorrectionGeneratingStringsHolder,
    isLoading: Boolean,
    isScreenHydrated: Boolean,
    target: AiCorrectionTarget?,
    correction: FreeWritingCorrectionResult?,
    erroredReference: ChatTurnReference?,
    errorMessage: String?,
    retryInFlight: Boolean,
    showCorrections: Boolean,
    isPendingFeedbackEligible: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onFeedback: () -> Unit,
    onToggleShowCorrections: (Boolean) -> Unit,
    onTurnDetailClick: (String) -> Unit,
    onFeedbackClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so the policy is built once while this composable stays in
    // composition. It is reused on every recomposition and passed down to
    // FreeWritingResultContent. The spec pairs one threshold with two page widths.
    val contentMeasurePolicy =
        remember {
            WidthBucketedThreeColumnMeasurePolicy(
                config =
                    WidthBucketedThreeColumnConfig(
                        spec =
                            WidthBucketedThreeColumnSpec(
                                thresholds = listOf(compactWidthUpperBound),
                                pageWidths = listOf(expandedPageWidth, fullPageWidth),
                            ),
                        content = ContentId.MainContent,
                        start = ContentId.SideContent,
                        alignStartOnExtraSpace = false,
                    ),
            )
        }
    // Drives the DropdownMenu at the end of this function. onMenu in the top bar sets it.
    // Dismissing the menu or choosing its item clears it.
    var pendingOpenMenu by remember { mutableStateOf(false) }
    // Uses plain remember, not rememberSaveable, so an open modal does not survive recreation of
    // the activity.
    var showQuestionContentModal by remember { mutableStateOf(false) }
    // Set by the top bar's font-size action. The sheet is composed only while this is true, and
    // its onDismiss clears it.
    var showFontSizeSheet by remember { mutableStateOf(false) }
    // Keyed on target?.targetId, so a new target id, or a target that becomes null, recreates the
    // flag as false. Only the LaunchedEffect below sets it back to true.
    var hydrationBarrierCleared by remember(target?.targetId) { mutableStateOf(false) }

    // The modal stays in composition only while the flag is set. questionContent is null when
    // target is null, and the modal gets that null unchanged.
    if (showQuestionContentModal) {
        AiCorrectionQuestionContentModal(
            strings = strings,
            questionContent = target?.questionContent,
            onDismiss = { showQuestionContentModal = false },
        )
    }

    if (showFontSizeSheet) {
        FreeWritingResultFontSizeSheet(
            onDismiss = { showFontSizeSheet = false },
        )
    }

    // Restarts whenever isLoading or the target id changes. Once loading has finished for the
    // current target, it sets the barrier. It never clears the barrier; only the remember key
    // above does that.
    LaunchedEffect(isLoading, target?.targetId) {
        // Effects run after composition. Example: the first frame has isLoading false and target,
        // correction and errorMessage all null. Actions start disabled, this sets the barrier, and
        // the next recomposition enables them.
        if (!isLoading) {
            hydrationBarrierCleared = true
        }
    }

    // The background comes before the safe-drawing padding, so the neutral colour fills the area
    // behind the system bars. Everything inside the Box stays within the safe area.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(MaterialTheme.appV4Colors.skNeutral50)
                .padding(WindowInsets.safeDrawing.asPaddingValues()),
    ) {
        // The top bar takes its own height. The result body below uses weight(1f) to fill whatever
        // height is left.
        Column(modifier = Modifier.fillMaxSize()) {
            // isActionsEnabled is false while loading. After loading, it is true when any one of
            // hydration, the cleared barrier, a target, a correction or an error message is
            // present. The switch needs a correction whatever the loading state.
            FreeWritingResultTopBar(
                onClose = onClose,
                onMenu = {
                    pendingOpenMenu = true
                },
                isActionsEnabled =
                    !isLoading &&
                        (
                            isScreenHydrated ||
                                hydrationBarrierCleared ||
                                target != null ||
                                correction != null ||
                                errorMessage != null
                        ),
                isSwitchEnabled = correction != null,
                showCorrections = showCorrections,
                onToggle = onToggleShowCorrections,
                onFontSize = { showFontSizeSheet = true },
                onFeedback = onFeedback,
            )
            // Branch order matters. isLoading hides even a target and correction that are already
            // present. Both target and correction must be non-null for the result body. Smart
            // casts then pass them to FreeWritingResultContent as non-null values.
            when {
                // No error text is shown during loading, even if errorMessage is set.
                isLoading -> FreeWritingLoadingContent()
                // Covers a missing target, a missing correction, or both. The view model's
                // errorMessage wins, and the not-found string is the fallback when it is null.
                target == null || correction == null -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The test tag lets UI tests find this message in either case, view model
                        // error or not-found fallback.
                        Text(
                            text = errorMessage ?: stringResource(R.string.ai_correction_writing_not_found),
                            modifier = Modifier.testTag("correctionResult:error"),
                            color = MaterialTheme.appV4Colors.monotone2,
                            style = MaterialTheme.appV4Typography.body2R16_160,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                else ->
                    FreeWritingResultContent(
                        target = target,
                        correction = correction,
                        erroredReference = erroredReference,
                        errorMessage = errorMessage,
                        retryInFlight = retryInFlight,
                        showCorrections = showCorrections,
                        onRetry = onRetry,
                        onTurnDetailClick = onTurnDetailClick,
                        onFeedbackClick = onFeedbackClick,
                        contentMeasurePolicy = contentMeasurePolicy,
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                    )
            }
        }

        // Declared in the outer Box after the Column, so the menu is placed relative to that Box
        // and moved by the given offset. expanded follows pendingOpenMenu alone.
        DropdownMenu(
            expanded = pendingOpenMenu,
            onDismissRequest = { pendingOpenMenu = false },
            offset = DpOffset(x = (-8).dp, y = 4.dp),
        ) {
            // The only menu item. It sets the modal flag and clears the menu flag in the same
            // click, so the menu closes as the modal opens.
            DropdownMenuItem(
                text = {
                    Text(
                        text = strings.freeWriting.questionContent,
                        style = MaterialTheme.appV4Typography.body2R16_160,
                    )
                },
                onClick = {
                    showQuestionContentModal = true
                    pendingOpenMenu = false
                },
            )
        }
    }
}

/**
 * Turns a correction status into a coloured bar: a background colour, a label colour and a label,
 * followed by the formatted attemptNumber. The when is used as an expression with no else branch.
 * A status value it does not cover fails to compile instead of falling through at run time.
 */
@Composable
private fun FreeWritingStatusBar(
    status: AiCorrectionFreeWritingResultContract.CorrectionStatus,
    attemptNumber: Int
) {
    // Colours come from the composition local, so the bar follows whichever AppV4 colour scheme an
    // ancestor provides.
    val appColors = LocalAppV4Colors.current
    // A fixed bar height. It is applied after the horizontal padding, so vertical space is not
    // reduced and the centred texts sit inside the full 44dp.
    val height = 44.dp

    // 상태별 라벨 결정
    val (bgColor, textColor, label) = when (status) {
        // A status still being judged gets the yellow pair and the determining label.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Loading -> Triple(
            appColors.yellowCornsilk,
            appColors.yellowPizazz,
            stringResource(R.string.ai_correction_writing_state_determining)
        )
        // Only Feedback gets the green background and the achieved label.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Feedback -> Triple(
            appColors.greenCaribbean,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_achieved)
        )
        // Three statuses share the red background and the unachieved label. They cannot be told
        // apart from this bar, only from the rest of the screen.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.FeedbackAbnormal,
        AiCorrectionFreeWritingResultContract.CorrectionStatus.FreePlanFeedback,
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Result -> Triple(
            appColors.redTorch,
            appColors.monotone8,
            stringResource(R.string.ai_correction_writing_state_unachieved)
        )
        // A failed judgement uses a light pink background with red text, the reverse of the
        // unachieved look.
        AiCorrectionFreeWritingResultContract.CorrectionStatus.Error -> Triple(
            appColors.pinkFair,
            appColors.redTorch,
            stringResource(R.string.ai_correction_writing_state_determination_failed)
        )
    }

    // The background comes before the padding, so the colour spans the full width, and only the
    // text is inset by 20dp on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(horizontal = 20.dp)
            .height(height),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Label colour depends on status, but the attempt text next to it always uses monotone1.
        Text(
            text = label,
            color = textColor,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        // A fixed 10dp gap between the status label and the attempt text.
        Spacer(Modifier.width(10.dp))
        // attemptNumber is passed as the single format argument of the string resource. The number
        // is not changed or range-checked here.
        Text(
            text = stringResource(R.string.ai_correction_writing_feedback_attempt_label, attemptNumber),
            color = appColors.monotone1,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
    }
}

