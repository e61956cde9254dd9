/*
 * Renders the AI-correction free-writing input screen and connects it to its view model. The route
 * composable collects state and turns Android events into intents: lifecycle resume and pause,
 * back presses, camera results and microphone-permission answers. It also passes each one-shot
 * effect to a handler, and it holds OnClickRecord back until RECORD_AUDIO is granted.
 * AiCorrectionScreen keeps no state of its own: it picks one body from the state, then layers OCR
 * overlays, dialogs, a font-size sheet and a progress indicator on top, each shown by a state
 * field and each reporting the user's choice back as an intent. The two private overlays cover the
 * screen while OCR uploads and after an OCR error.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.FontSizeBottomSheet
import com.zalrarex.abceedanalytics.ui.compose.ImagePreviewDialog
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.feature.R
import java.io.File
import kotlinx.coroutines.flow.collectLatest

private const val IME_HIDE_DELAY_MS = 100L
/**
 * Alpha of the black scrim that both OCR overlays draw over the whole screen.
 */
private const val OCR_OVERLAY_ALPHA = 0.6f
private val RECORDING_OVERLAY_HEIGHT = 140.dp
private val OCR_OVERLAY_HORIZONTAL_PADDING = 32.dp
private val OCR_PROGRESS_BAR_HEIGHT = 12.dp
private val OCR_PROGRESS_BAR_RADIUS = 6.dp
/**
 * Colour of the unfilled progress track; the white fill is drawn over it.
 */
private val OCR_PROGRESS_BAR_BACKGROUND = Color(0x33FFFFFF)
private val OCR_COMMON_SPACING = 16.dp
private val OCR_SMALL_SPACING = 4.dp
private val OCR_BUTTON_HEIGHT = 40.dp
private val OCR_BUTTON_RADIUS = 8.dp
private val OCR_BUTTON_BORDER_WIDTH = 1.dp
private val OCR_ICON_SIZE = 16.dp
private val OCR_TITLE_FONT_SIZE = 14.sp
private val OCR_MESSAGE_FONT_SIZE = 12.sp
/**
 * Internal rather than private, so it is visible outside this file; here it sizes the button label
 * of both OCR overlays.
 */
internal val OCR_ACTION_FONT_SIZE = 16.sp

/**
 * Stateful entry point that joins the view model to the platform: lifecycle, back button, activity
 * results, runtime permission and effects. Order matters: when isSystemError is set the function
 * returns before AiCorrectionScreen and the permission dialog are composed, so only the fatal
 * dialog is on screen.
 */
@Composable
fun AiCorrectionFreeWritingRoute(
    viewModel: AiCorrectionFreeWritingViewModel = hiltViewModel(),
    onNavigateToResult: (Int) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates stop while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Forward resume/pause to the view model
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the owner and the view model, so if either changes, onDispose removes the old
    // observer before a new one is added; without onDispose the observer would outlive the
    // composition and keep calling the view model.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Only resume and pause are forwarded; every other lifecycle event is ignored.
                Lifecycle.Event.ON_RESUME -> viewModel.lifecycleOnResume()
                Lifecycle.Event.ON_PAUSE -> viewModel.lifecycleOnPause()
                else -> { }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // System back sends the same OnClickClose intent as the toolbar close button, so both paths
    // reach the view model the same way instead of popping the screen directly.
    BackHandler {
        viewModel.dispatch(AiCorrectionFreeWritingContract.Intent.OnClickClose)
    }

    // The camera screen returns the captured file path in an extra.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result has no data or no such extra, path is null and the result is dropped;
            // results other than RESULT_OK are ignored as well.
            val path = result.data?.getStringExtra("extra_camera_file_path")
            if (path != null) {
                viewModel.dispatch(AiCorrectionFreeWritingContract.Intent.OnCameraResult(File(path)))
            }
        }
    }

    // Plain remember, not rememberSaveable, so this flag is lost if the activity is recreated.
    var showPermissionDenied by remember { mutableStateOf(false) }
    // On grant, OnClickRecord goes straight to the view model rather than through onIntent, which
    // would check the permission again. On denial only the flag is set, and the dialog it shows
    // leaves the screen.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            viewModel.dispatch(AiCorrectionFreeWritingContract.Intent.OnClickRecord)
        } else {
            showPermissionDenied = true
        }
    }

    // Lets the lambda below, which is remembered only per viewModel, read the current Context
    // instead of the one captured at first composition.
    val currentContext by rememberUpdatedState(context)
    // Gate for all UI intents. Only OnClickRecord is intercepted: with RECORD_AUDIO granted it is
    // dispatched at once; otherwise the system prompt opens, and the launcher callback above
    // dispatches it only if the user grants. Every other intent passes through unchanged.
    val onIntent: (AiCorrectionFreeWritingContract.Intent) -> Unit = remember(viewModel) {
        { intent ->
            if (intent is AiCorrectionFreeWritingContract.Intent.OnClickRecord) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    currentContext, Manifest.permission.RECORD_AUDIO,
                ) == PackageManager.PERMISSION_GRANTED
                if (hasPermission) {
                    viewModel.dispatch(intent)
                } else {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            } else {
                viewModel.dispatch(intent)
            }
        }
    }

    // Keyed only on the effect flow, so the collector is not restarted when the callbacks or
    // context change; the handler gets the values captured when this effect started. collectLatest
    // cancels a handler call still running when a newer effect arrives.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collectLatest { effect ->
            handleAiCorrectionFreeWritingEffect(
                effect = effect,
                focusManager = focusManager,
                keyboardController = keyboardController,
                onNavigateToResult = onNavigateToResult,
                onNavigateBack = onNavigateBack,
                context = context,
                cameraLauncher = cameraLauncher,
            )
        }
    }

    // Neither confirm nor dismiss does anything but navigate back, and back presses and outside
    // taps do not dismiss it, so leaving the screen is the only way out of this state.
    if (state.isSystemError) {
        // System errors are fatal: show a dialog, then navigate back.
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onConfirm = onNavigateBack,
            onDismiss = onNavigateBack,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
        return
    }

    AiCorrectionScreen(
        state = state,
        onIntent = onIntent,
    )

    // Composed after the screen so it sits above it. Both buttons clear the flag and navigate
    // back; recording is not tried again from here.
    if (showPermissionDenied) {
        TightDialog(
            title = null,
            message = stringResource(com.zalrarex.abceedanalytics.design.R.string.recording_permission_denied),
            confirmText = stringResource(R.string.common_ok),
            dismissText = null,
            onConfirm = {
                showPermissionDenied = false
                onNavigateBack()
            },
            onDismiss = {
                showPermissionDenied = false
                onNavigateBack()
            },
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    }
}

/**
 * Draws everything from state and reports every user action through onIntent. The outer Box holds
 * the Scaffold first, then the OCR overlay, dialogs, sheet and progress indicator, so in-box
 * content declared later draws on top of earlier content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiCorrectionScreen(
    state: AiCorrectionFreeWritingContract.State,
    onIntent: (AiCorrectionFreeWritingContract.Intent) -> Unit,
) {
    val colors = LocalAppV4Colors.current
    val focusManager = LocalFocusManager.current
    // Remembered so the same source is reused on each recomposition. The outer Box uses it with no
    // ripple, so a tap on any area not handled by a child only clears focus, taking it off
    // whichever field holds it.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { focusManager.clearFocus() },
            ),
    ) {
        // contentWindowInsets is zero, so innerPadding covers only the top bar and not the system
        // bars. The load-error and recording bodies also add imePadding themselves.
        Scaffold(
            modifier = Modifier.testTag("correctionInput:root"),
            topBar = {
                TopAppBar(
                    title = { },
                    navigationIcon = {
                        IconButton(onClick = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickClose) }) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = null,
                            )
                        }
                    },
                    actions = { AiCorrectionTopBarActions(state, colors, onIntent)(this) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.monotone8),
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            containerColor = colors.monotone8,
        ) { innerPadding ->
            if (state.error == AiCorrectionFreeWritingContract.InputError.QuestionLoadFailed) {
                // Bodies are chosen in priority order: a QuestionLoadFailed error wins over
                // everything, so the retry view replaces even the recording screen; then
                // recording; otherwise the writing body. Retry sends OnRetryLoad.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .imePadding(),
                ) {
                    CommonErrorView(onRetry = { onIntent(AiCorrectionFreeWritingContract.Intent.OnRetryLoad) })
                }
            } else if (state.isRecordingScreen) {
                // Recording body; the padding and IME handling are applied here through its
                // modifier.
                AiCorrectionRecordingContent(
                    state = state,
                    onIntent = onIntent,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .imePadding(),
                )
            } else {
                // Writing body gets the raw innerPadding rather than a modifier, so it applies the
                // padding itself.
                CorrectionFreeWritingContent(
                    state = state,
                    onIntent = onIntent,
                    paddingValues = innerPadding,
                )
            }
        }

        // OCR overlays
        when (val ocr = state.ocrState) {
            is AiCorrectionFreeWritingContract.OcrState.Idle -> { }
            is AiCorrectionFreeWritingContract.OcrState.Uploading -> OcrProgressOverlay(
                progress = ocr.progress,
                progressLabelId = ocr.progressLabelId,
                onCancel = { onIntent(AiCorrectionFreeWritingContract.Intent.OnCancelOcr) },
            )
            is AiCorrectionFreeWritingContract.OcrState.Error -> OcrErrorOverlay(
                titleId = ocr.titleId,
                messageId = ocr.messageId,
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissOcrError) },
            )
        }

        // Dialogs
        state.error?.let { error ->
            if (error != AiCorrectionFreeWritingContract.InputError.QuestionLoadFailed) {
                // QuestionLoadFailed is left out because it is already shown inline by the retry
                // view. RecordingFailed, matched by type, gets an untitled recording message; any
                // other error gets the network-error title and retry message. Both buttons send
                // OnDismissError, and unlike the fatal dialog this one keeps TightDialog's default
                // dismiss behaviour.
                val title: String?
                val message: String
                when (error) {
                    is AiCorrectionFreeWritingContract.InputError.RecordingFailed -> {
                        title = null
                        message = stringResource(R.string.ai_correction_recording_error)
                    }
                    else -> {
                        title = stringResource(R.string.network_error_tips_title)
                        message = stringResource(R.string.network_error_tips_retry_push_btn_message)
                    }
                }
                TightDialog(
                    title = title,
                    message = message,
                    confirmText = stringResource(R.string.common_ok),
                    dismissText = null,
                    onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissError) },
                    onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissError) },
                )
            }
        }

        // OK sends OnConfirmScoring; cancel or any other dismissal sends OnDismissScoringDialog.
        if (state.showScoringConfirmDialog) {
            TightDialog(
                title = null,
                message = stringResource(R.string.ai_correction_writing_scoring_confirm),
                confirmText = stringResource(R.string.common_ok),
                dismissText = stringResource(R.string.common_cancel),
                onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnConfirmScoring) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissScoringDialog) },
            )
        }

        // One-button notice; every way of closing it sends the same dismiss intent.
        if (state.showRecordingTimeLimitDialog) {
            TightDialog(
                title = null,
                message = stringResource(R.string.ai_correction_recording_time_limit_exceeded),
                confirmText = stringResource(R.string.common_ok),
                dismissText = null,
                onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissRecordingTimeLimitDialog) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissRecordingTimeLimitDialog) },
            )
        }

        // Only the message depends on isRecordingScreen; the discard and cancel intents are the
        // same on both screens.
        if (state.showDiscardConfirmDialog) {
            TightDialog(
                title = null,
                message = if (state.isRecordingScreen) {
                    stringResource(R.string.ai_correction_recording_discard_confirm)
                } else {
                    stringResource(R.string.ai_correction_writing_discard_confirm)
                },
                confirmText = stringResource(R.string.common_discard),
                dismissText = stringResource(R.string.common_cancel),
                onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnConfirmDiscard) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissDiscardDialog) },
            )
        }

        // Time-up dialog: finish or continue writing.
        if (state.showTimeUpDialog) {
            // onDismiss carries OnTimeUpContinue, so any dismissal that TightDialog routes there
            // counts as choosing to keep writing.
            TightDialog(
                title = stringResource(R.string.ai_correction_writing_time_up_title),
                message = stringResource(R.string.ai_correction_writing_time_up_message),
                confirmText = stringResource(R.string.ai_correction_writing_time_up_finish),
                dismissText = stringResource(R.string.ai_correction_writing_time_up_continue),
                onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnTimeUpFinish) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnTimeUpContinue) },
            )
        }

        // Confirming only sends OnClickCameraConfirmed. cameraLauncher is passed to the effect
        // handler and nowhere else in this file, so the camera is opened from there and not from
        // this dialog.
        if (state.showCameraConfirmDialog) {
            TightDialog(
                title = null,
                message = stringResource(R.string.ai_correction_writing_ocr_camera_confirm),
                confirmText = stringResource(R.string.common_ok),
                dismissText = stringResource(R.string.common_cancel),
                onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickCameraConfirmed) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissCameraConfirmDialog) },
            )
        }

        // Shown after OCR returns no text; both actions send OnDismissOcrEmptyResult.
        if (state.showOcrEmptyResultDialog) {
            TightDialog(
                title = null,
                message = stringResource(R.string.ocr_empty_result),
                confirmText = stringResource(R.string.common_ok),
                dismissText = null,
                onConfirm = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissOcrEmptyResult) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissOcrEmptyResult) },
            )
        }

        // Needs both the flag and a non-null question imageUrl; if the question or its URL is
        // null, nothing is shown even though the flag stays set.
        if (state.showImagePreview) {
            state.question?.imageUrl?.let { url ->
                ImagePreviewDialog(
                    imageUrl = url,
                    onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissImagePreview) },
                    testTagPrefix = "correctionInput:imagePreview",
                )
            }
        }

        // Slider runs from TextSizeOne.sp to maxSize.sp in steps of 2. Each value is mapped back
        // with fromSpValue; if that returns null, no intent is sent and the font size is
        // unchanged. Reset and dismiss each send their own intent.
        if (state.showFontSizeSheet) {
            FontSizeBottomSheet(
                currentValue = state.fontSizeClass.sp,
                valueFrom = FontSizeClass.TextSizeOne.sp,
                valueTo = FontSizeClass.maxSize.sp,
                stepSize = 2f,
                title = stringResource(R.string.ai_correction_writing_font_size_title),
                resetLabel = stringResource(R.string.ai_correction_writing_font_size_reset),
                onValueChange = { sp -> FontSizeClass.fromSpValue(sp)?.let { onIntent(AiCorrectionFreeWritingContract.Intent.OnFontSizeChanged(it)) } },
                onReset = { onIntent(AiCorrectionFreeWritingContract.Intent.OnResetFontSize) },
                onDismiss = { onIntent(AiCorrectionFreeWritingContract.Intent.OnDismissFontSizeSheet) },
                testTagPrefix = "correctionInput",
            )
        }

        // Visible while either loading or submitting. Declared last, so it draws over the body and
        // any OCR overlay.
        ProgressIndicator(visible = state.isLoading || state.isSubmitting)
    }
}

/**
 * Full-screen scrim shown while ocrState is Uploading; progress is a percentage. Example: 45 gives
 * fraction 0.45, so the fill spans 45% of the track; 150 clamps to 1.0 (full). A negative value
 * clamps to 0, and no fill is drawn because progress is not above 0. The optional label and a
 * cancel button sit below the bar.
 */
@Composable
private fun OcrProgressOverlay(
    progress: Int,
    progressLabelId: Int?,
    onCancel: () -> Unit,
) {
    val fraction = (progress / 100f).coerceIn(0f, 1f)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = OCR_OVERLAY_ALPHA))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ) // blocks touches to the content below
            .padding(horizontal = OCR_OVERLAY_HORIZONTAL_PADDING)
            .testTag("correctionInput:ocrProgressOverlay"),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The filled part is drawn only once progress is above 0.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(OCR_PROGRESS_BAR_HEIGHT)
                    .clip(RoundedCornerShape(OCR_PROGRESS_BAR_RADIUS))
                    .background(OCR_PROGRESS_BAR_BACKGROUND),
            ) {
                if (progress > 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction = fraction)
                            .height(OCR_PROGRESS_BAR_HEIGHT)
                            .clip(RoundedCornerShape(OCR_PROGRESS_BAR_RADIUS))
                            .background(Color.White),
                    )
                }
            }
            Spacer(Modifier.height(OCR_COMMON_SPACING))
            // The label is optional. When progressLabelId is null, the two 16dp spacers meet and
            // leave 32dp between the bar and the button.
            progressLabelId?.let { labelId ->
                Text(
                    text = stringResource(labelId),
                    color = Color.White,
                    fontSize = OCR_TITLE_FONT_SIZE,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            Spacer(Modifier.height(OCR_COMMON_SPACING))
            // The click goes through rememberDebouncedClick rather than calling onCancel directly.
            // The border is the enabled default copied with a 1dp width and a solid white brush,
            // so it matches the white label on the dark scrim whatever the theme.
            OutlinedButton(
                onClick = rememberDebouncedClick { onCancel() },
                modifier = Modifier
                    .height(OCR_BUTTON_HEIGHT)
                    .testTag("correctionInput:ocrCancelButton"),
                shape = RoundedCornerShape(OCR_BUTTON_RADIUS),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = Color.White,
                ),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true)
                    .copy(width = OCR_BUTTON_BORDER_WIDTH, brush = SolidColor(Color.White)),
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_writing_ocr_cancel),
                    color = Color.White,
                    fontSize = OCR_ACTION_FONT_SIZE,
                )
            }
        }
    }
}

/**
 * Shown while ocrState is Error. It uses the same scrim and touch-blocking click as the progress
 * overlay, so the screen below cannot be used until OK sends the dismissal. titleId and messageId
 * are string resource ids resolved with stringResource.
 */
@Composable
private fun OcrErrorOverlay(
    titleId: Int,
    messageId: Int,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = OCR_OVERLAY_ALPHA))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .padding(horizontal = OCR_OVERLAY_HORIZONTAL_PADDING)
            .testTag("correctionInput:ocrErrorOverlay"),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The only element not drawn in white: a warning icon tinted with the theme's
                // yellowPizazz colour, sized to sit beside the bold title.
                Icon(
                    painter = painterResource(R.drawable.warning_default_v4),
                    contentDescription = null,
                    modifier = Modifier.size(OCR_ICON_SIZE),
                    tint = LocalAppV4Colors.current.yellowPizazz,
                )
                Spacer(Modifier.width(OCR_SMALL_SPACING))
                Text(
                    text = stringResource(titleId),
                    color = Color.White,
                    fontSize = OCR_TITLE_FONT_SIZE,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            Spacer(Modifier.height(OCR_SMALL_SPACING))
            // Centre-aligned so that a message wrapping over several lines stays centred under the
            // title row.
            Text(
                text = stringResource(messageId),
                color = Color.White,
                fontSize = OCR_MESSAGE_FONT_SIZE,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            Spacer(Modifier.height(OCR_COMMON_SPACING))
            OutlinedButton(
                onClick = rememberDebouncedClick { onDismiss() },
                modifier = Modifier
                    .height(OCR_BUTTON_HEIGHT)
                    .testTag("correctionInput:ocrOkButton"),
                shape = RoundedCornerShape(OCR_BUTTON_RADIUS),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = Color.White,
                ),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true)
                    .copy(width = OCR_BUTTON_BORDER_WIDTH, brush = SolidColor(Color.White)),
            ) {
                Text(
                    text = stringResource(R.string.common_ok),
                    color = Color.White,
                    fontSize = OCR_ACTION_FONT_SIZE,
                )
            }
        }
    }
}
