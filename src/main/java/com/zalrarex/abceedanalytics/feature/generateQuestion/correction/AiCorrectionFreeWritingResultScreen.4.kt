package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4Typography
import com.zalrarex.abceedanalytics.feature.R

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
    val uiState by viewModel.uiState.collectAsState()

    // onFeedback defaults to a no-op, so callers that omit it still get an enabled but inert
    // feedback button.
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
    // Built once, with no remember keys, so later recompositions reuse the same policy. It has one
    // width threshold and two page widths.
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
    // Drives the dropdown's expanded flag. It is cleared on dismiss or when an item is picked.
    var pendingOpenMenu by remember { mutableStateOf(false) }
    var showQuestionContentModal by remember { mutableStateOf(false) }
    var showFontSizeSheet by remember { mutableStateOf(false) }
    // Resets to false whenever the target id changes, because the id is the remember key. It only
    // becomes true once loading has finished for that target, so a new target starts with its
    // actions locked.
    var hydrationBarrierCleared by remember(target?.targetId) { mutableStateOf(false) }

    // Composed outside the Box, on state alone. questionContent is passed through even when the
    // target is null.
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

    // Runs when loading ends or the target changes. It only ever sets the barrier to true; setting
    // it back to false happens solely through the remember key above.
    LaunchedEffect(isLoading, target?.targetId) {
        if (!isLoading) {
            hydrationBarrierCleared = true
        }
    }

    // The background is applied before the safe-drawing padding, so the colour fills behind the
    // system bars while the content is inset.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(MaterialTheme.appV4Colors.skNeutral50)
                .padding(WindowInsets.safeDrawing.asPaddingValues()),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Actions stay disabled while loading. After that, any one signal is enough to enable
            // them: hydrated state, a finished load, a target, a correction or an error message.
            // So a load that returns nothing still unlocks the close-adjacent actions.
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
            // isLoading is checked first so stale target or correction values are not shown during
            // a reload. The result view needs both target and correction to be non-null.
            when {
                isLoading -> FreeWritingLoadingContent()
                target == null || correction == null -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The view model's error message wins. If it is null, the generic
                        // not-found string is shown instead.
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

        // The menu sits in the outer Box rather than inside the top bar. Its expanded state is
        // held here and only set by the menu button.
        DropdownMenu(
            expanded = pendingOpenMenu,
            onDismissRequest = { pendingOpenMenu = false },
            offset = DpOffset(x = (-8).dp, y = 4.dp),
        ) {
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
    val colors = LocalAppV4Colors.current
    // The tint follows the same flag that enables the buttons, so disabled icons look disabled.
    val actionIconTint = if (isActionsEnabled) colors.monotone1 else colors.monotone4
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = rememberDebouncedClick(onClick = { onClose() }),
                modifier = Modifier.testTag("correctionResult:closeButton"),
            ) {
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
                        colors.monotone1
                    } else {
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
 * Fixed at 48 dp with a 32 dp icon. Unlike the top-bar icons, it carries a content description.
 */
@Composable
private fun FloatingAIButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    FloatingActionButton(
        onClick = rememberDebouncedClick(onClick = { onClick() }),
        modifier = modifier.size(48.dp).testTag("correctionResult:aiExplanationButton"),
        shape = CircleShape,
        containerColor = colors.monotone1,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.aiexplainbubble_v4),
            contentDescription = stringResource(R.string.ai_explanation_title),
            modifier = Modifier.size(32.dp),
            tint = colors.monotone8,
        )
    }
}
