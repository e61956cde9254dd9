/*
 * Builds the entry screen for AI correction questions in Jetpack Compose, driven one way by a view
 * model. The route collects the view model's state and one-shot effects, sends intents back
 * through `dispatch`, and turns each effect into a navigation or launch callback. The screen
 * stacks, in z-order, a scaffold with either a loading skeleton or the main options, then the OCR
 * upload overlay, then modal dialogs. Every user action becomes a `Contract.Intent`, so these
 * composables hold no feature state of their own besides scroll and sheet state. Collection cards,
 * camera and free-input cards share `OptionCard`, which sizes itself to the tallest card in its
 * row.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

/**
 * Binds the view model to the stateless screen and maps its effects to the caller's callbacks. All
 * callbacks except `onNavigateBack` default to no-ops, so a caller that omits one drops that
 * effect silently. A system error replaces the whole screen with a blocking dialog, and its only
 * way out is navigating back.
 */
@Composable
fun AiCorrectionQuestionEntryRoute(
    viewModel: AiCorrectionQuestionEntryViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToQuestionSelect: (AiCorrectionQuestionsCollection) -> Unit = {},
    onNavigateToCreatedList: () -> Unit = {},
    onNavigateToFreeInput: () -> Unit = {},
    onLaunchCamera: () -> Unit = {},
    onLaunchLibrary: () -> Unit = {},
    onNavigateToFreeInputWithOcrText: (String) -> Unit = {},
) {
    // `collectAsStateWithLifecycle` stops collecting while the lifecycle is below STARTED, so
    // state changes while in the background show up only on return.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on `Unit`, this runs once each time the route enters composition, not on every
    // recomposition. A configuration change that recreates the composition sends `OnAppear` again,
    // so the view model must tolerate repeats.
    LaunchedEffect(Unit) {
        viewModel.dispatch(AiCorrectionQuestionEntryContract.Intent.OnAppear)
    }

    // Keyed on the effect stream itself, so collection restarts only if the view model exposes a
    // different stream instance. Effects emitted while this coroutine is not collecting are
    // handled according to the stream's own buffering, which this code doesn't control.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AiCorrectionQuestionEntryContract.Effect.NavigateToQuestionSelect ->
                    onNavigateToQuestionSelect(effect.collection)
                // Object effects are matched by equality and data-carrying ones with `is`. Any
                // effect not listed falls through to `else` and is dropped here.
                AiCorrectionQuestionEntryContract.Effect.NavigateToCreatedList ->
                    onNavigateToCreatedList()
                AiCorrectionQuestionEntryContract.Effect.NavigateToFreeInput ->
                    onNavigateToFreeInput()
                AiCorrectionQuestionEntryContract.Effect.LaunchCamera ->
                    onLaunchCamera()
                AiCorrectionQuestionEntryContract.Effect.LaunchLibrary ->
                    onLaunchLibrary()
                is AiCorrectionQuestionEntryContract.Effect.NavigateToFreeInputWithOcrText ->
                    onNavigateToFreeInputWithOcrText(effect.ocrText)
                // Back is modelled as an effect rather than calling `onNavigateBack` directly, so
                // the view model decides whether a back tap actually leaves.
                AiCorrectionQuestionEntryContract.Effect.NavigateBack -> onNavigateBack()
                else -> Unit
            }
        }
    }

    // Checked before the screen is composed, so while this flag is set nothing else renders,
    // including overlays and other dialogs.
    if (state.isSystemError) {
        // Confirm and dismiss both go straight to `onNavigateBack` without an intent, and back
        // press and outside tap are disabled. Leaving the screen is therefore the only exit.
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onConfirm = onNavigateBack,
            onDismiss = onNavigateBack,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
        // This early return skips the screen entirely, so the view model gets no intents from it
        // until the flag clears.
        return
    }

    // `viewModel::dispatch` is passed as a function reference, which is the single path every
    // intent from the stateless screen takes.
    AiCorrectionQuestionEntryScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

/**
 * Stateless rendering of `State`, where every interaction is reported through `onIntent`. Children
 * of the outer `Box` are drawn in declaration order, so the OCR overlays and dialogs declared
 * after the `Scaffold` sit above it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiCorrectionQuestionEntryScreen(
    state: AiCorrectionQuestionEntryContract.State,
    onIntent: (AiCorrectionQuestionEntryContract.Intent) -> Unit,
) {
    // All four colors come from two theme tokens: background and surface share `monotone8`, and
    // text and border share `monotone1`. Changing one token therefore recolors several roles at
    // once.
    val v4 = LocalAppV4Colors.current
    val bgColor = v4.monotone8
    val surfaceColor = v4.monotone8
    val textColor = v4.monotone1
    val borderColor = v4.monotone1

    // The `Box` exists so overlays can cover the top bar as well as the content. Drawing them
    // inside the `Scaffold` content would leave the app bar exposed and clickable.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The `paddingValues` given to the content lambda hold the top bar height. Both content
        // branches apply them so nothing is hidden under the bar.
        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.ai_correction_selection_title),
                            color = textColor,
                            fontSize = 16.sp,
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnClickBack) }) {
                            // `contentDescription` is null, so accessibility services announce
                            // only the button role for the back action.
                            Icon(
                                painter = painterResource(R.drawable.back_v4),
                                contentDescription = null,
                                tint = textColor,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = bgColor),
                )
            },
            containerColor = bgColor,
        ) { paddingValues ->
            if (state.isLoading) {
                // The skeleton gets `questionType` so its placeholder grid matches the layout
                // `MainContent` will show once loading ends.
                LoadingContent(
                    modifier = Modifier.padding(paddingValues),
                    questionType = state.questionType,
                )
            } else {
                // `surfaceColor` is passed into cards and the grid, while `bgColor` stays on the
                // scaffold. Today both resolve to the same token.
                MainContent(
                    modifier = Modifier.padding(paddingValues),
                    state = state,
                    onIntent = onIntent,
                    surfaceColor = surfaceColor,
                    textColor = textColor,
                    borderColor = borderColor,
                )
            }
            // The sheet is shown only while state.showOcrSourceSheet is true. Swipe-down or a
            // scrim tap just reports OnDismissOcrSourceDialog, and the sheet closes only once the
            // state flag turns false.
            if (state.showOcrSourceSheet) {
                // The camera and library selections are reported as intents only. Whether the
                // sheet closes afterwards depends on the view model clearing `showOcrSourceSheet`.
                OcrSourceBottomSheet(
                    onDismiss = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissOcrSourceDialog) },
                    onSelectCamera = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnSelectOcrSourceCamera) },
                    onSelectLibrary = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnSelectOcrSourceLibrary) },
                    textColor = textColor,
                    bgColor = bgColor,
                    borderColor = borderColor,
                )
            }
        }
        // OCR upload overlay (progress/error)
        when (val ocrState = state.ocrState) {
            is AiCorrectionQuestionEntryContract.OcrUploadState.Idle -> Unit
            is AiCorrectionQuestionEntryContract.OcrUploadState.Uploading ->
                OcrProgressOverlay(
                    progress = ocrState.progress,
                    progressLabelId = ocrState.progressLabelId,
                    onCancel = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnCancelOcr) },
                )
            is AiCorrectionQuestionEntryContract.OcrUploadState.Error ->
                OcrErrorOverlay(
                    titleId = ocrState.titleId,
                    messageId = ocrState.messageId,
                    onOk = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissOcrError) },
                )
        }
        // Confirm and dismiss both send `OnDismissImageLoadError`, and back/outside dismissal is
        // left at `TightDialog`'s defaults. Any path that closes it reports the same intent.
        if (state.showImageLoadErrorDialog) {
            // `dismissText = null` leaves a single OK action, which is what `TightDialog` is given
            // to render.
            TightDialog(
                title = null,
                message = stringResource(R.string.ocr_image_load_failed),
                confirmText = stringResource(R.string.common_ok),
                dismissText = null,
                onConfirm = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissImageLoadError) },
                onDismiss = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissImageLoadError) },
            )
        }
        // This dialog disables back press and outside taps, unlike the image-load one, so only the
        // OK button can report `OnDismissOcrEmptyResult`.
        if (state.showOcrEmptyResultDialog) {
            // The dialogs are independent `if` blocks, so if both flags are true both dialogs are
            // composed, with this one declared last.
            TightDialog(
                title = null,
                message = stringResource(R.string.ocr_empty_result),
                confirmText = stringResource(R.string.common_ok),
                dismissText = null,
                onConfirm = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissOcrEmptyResult) },
                onDismiss = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissOcrEmptyResult) },
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            )
        }
    }
}

/**
 * Lays out collection cards in one row of equal-width columns. `MainContent` passes at most three,
 * and an empty list renders nothing. With two collections, each card gets half the width after the
 * 8dp gap.
 */
@Composable
fun CollectionGrid(
    collections: List<AiCorrectionQuestionsCollection>,
    bgColor: Color,
    textColor: Color,
    borderColor: Color,
    onClickCollection: (AiCorrectionQuestionsCollection) -> Unit,
) {
    // Returning early means no row and no test tag, but the caller's spacers around the grid still
    // render.
    if (collections.isEmpty()) return
    // A single collection is shown as one wide card with icon and label side by side
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).testTag("entry:collectionGrid"),
    ) {
        // `IntrinsicSize.Min` on the row plus `fillMaxHeight` on each card makes every card as
        // tall as the tallest one. A long collection name wrapping to two lines therefore
        // stretches its neighbours too.
        collections.forEach { collection ->
            Box(modifier = Modifier.weight(1f)) {
                // The label is built from a format resource with `collection.name` as its
                // argument. The icon is loaded from `iconUrl`, so a null URL leaves the card with
                // text only.
                OptionCard(
                    modifier = Modifier.fillMaxHeight(),
                    iconUrl = collection.iconUrl,
                    label = stringResource(
                        R.string.ai_correction_selection_btn_format,
                        collection.name,
                    ),
                    onClick = { onClickCollection(collection) },
                    bgColor = bgColor,
                    textColor = textColor,
                    borderColor = borderColor,
                    isHorizontalLayout = collections.size == 1,
                )
            }
        }
    }
}

/**
 * Shows a hint paragraph chosen by question type on a rounded `monotone7` panel.
 */
@Composable
private fun InfoCard(
    questionType: AiCorrectionQuestionType,
    textColor: Color,
) {
    // The `textColor` parameter is used for the text, while the panel color is read here from the
    // theme directly.
    val v4 = LocalAppV4Colors.current
    // The line height is 1.6 times the font size: 16sp × 1.6 = 25.6sp.
    val fontSize = 16.sp
    // The `when` names each of the three types with no `else`. Adding a new
    // `AiCorrectionQuestionType` value will fail to compile here until a hint is chosen for it.
    val hintRes = when (questionType) {
        AiCorrectionQuestionType.WRITING -> R.string.ai_correction_selection_hint
        AiCorrectionQuestionType.SPEAKING -> R.string.ai_correction_speaking_selection_hint
        AiCorrectionQuestionType.READING -> R.string.ai_correction_reading_selection_hint
    }
    // `clip` comes before `background`, so the fill is drawn inside the rounded 8dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(v4.monotone7)
            .testTag("entry:infoCard"),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // `includeFontPadding = false` drops Android's extra font padding, so the 16dp padding
            // and the line height alone set the vertical spacing.
            Text(
                text = stringResource(hintRes),
                color = textColor,
                fontSize = fontSize,
                lineHeight = fontSize * 1.6f,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * Full-width 48dp outlined button; its height matches the last placeholder in `LoadingContent`.
 */
@Composable
private fun CreatedListButton(onClick: () -> Unit, textColor: Color, borderColor: Color) {
    // `rememberDebouncedClick` wraps the handler so rapid repeat taps are filtered before reaching
    // `onClick`, and thus before the intent is sent.
    OutlinedButton(
        onClick = rememberDebouncedClick { onClick() },
        modifier = Modifier.fillMaxWidth().height(48.dp).testTag("entry:createdListButton"),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor),
        border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(width = 1.dp, brush = SolidColor(borderColor)),
    ) {
        // No text color is set here; the text inherits `contentColor` from `outlinedButtonColors`.
        Text(
            text = stringResource(R.string.ai_correction_selection_btn_created_list),
            fontSize = 16.sp,
        )
    }
}

/**
 * Asks the user to pick the image source for OCR. It only forwards the choice as a callback and
 * holds no state beyond the sheet's own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OcrSourceBottomSheet(
    onDismiss: () -> Unit,
    onSelectCamera: () -> Unit,
    onSelectLibrary: () -> Unit,
    textColor: Color,
    bgColor: Color,
    borderColor: Color,
) {
    // `onDismissRequest` fires on swipe-down, scrim tap or back. `rememberModalBottomSheetState()`
    // lives only while this sheet stays in composition, so each time it is shown it starts with
    // fresh state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(),
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = bgColor,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        // The 32dp bottom padding keeps the last button clear of the sheet edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
        ) {
            // The title and description use separate bottom paddings (8dp, then 16dp) instead of
            // spacers, so they control the gap above the first button.
            Text(
                text = stringResource(R.string.ai_correction_selection_how_get_picture_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = textColor,
                fontSize = 16.sp,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            Text(
                text = stringResource(R.string.ai_correction_selection_how_get_picture_desc),
                modifier = Modifier.padding(bottom = 16.dp),
                color = textColor,
                fontSize = 14.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // Each option is debounced separately, so a quick tap on camera then library can still
            // send both intents.
            OutlinedButton(
                onClick = rememberDebouncedClick { onSelectCamera() },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(width = 1.dp, brush = SolidColor(borderColor)),
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_selection_take_photo),
                    fontSize = 16.sp,
                )
            }
            // Keeps the two source buttons 12dp apart.
            Spacer(Modifier.height(12.dp))
            OutlinedButton(
                onClick = rememberDebouncedClick { onSelectLibrary() },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(width = 1.dp, brush = SolidColor(borderColor)),
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_selection_choose_from_gallery),
                    fontSize = 16.sp,
                )
            }
        }
    }
}

/**
 * Full-screen blocking overlay that shows upload progress, an optional label, and a cancel button.
 * `progress` is read as a percentage.
 */
@Composable
private fun OcrProgressOverlay(
    progress: Int,
    progressLabelId: Int?,
    onCancel: () -> Unit,
) {
    // The value is divided by 100 and clamped. For example, 45 → 0.45 of the track width, 150 →
    // 1.0, and -5 → 0.0, so out-of-range values never overflow the track.
    val progressFraction = (progress / 100f).coerceIn(0f, 1f)
    // As the last child of the outer box, this covers the scaffold. The empty click handler
    // swallows taps, so the screen below can't be used during upload.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            // Consume touches so the content behind the overlay can't be clicked
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {}
            .padding(horizontal = 32.dp)
            .testTag("entryOcr:progressOverlay"),
        contentAlignment = Alignment.Center,
    ) {
        // The column takes the full width inside the 32dp side padding, so the progress track
        // spans the screen minus 64dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Progress bar: translucent track with a white fill
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0x33FFFFFF)),
            ) {
                // The fill is composed only for positive progress. At 0 just the translucent track
                // shows, and no zero-width rounded box is drawn.
                if (progress > 0) {
                    // `fillMaxWidth(progressFraction)` sizes the fill as a fraction of the
                    // 12dp-high track. The same 6dp clip rounds its right end too.
                    Box(
                        Modifier
                            .fillMaxWidth(progressFraction)
                            .height(12.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color.White),
                    )
                }
            }
            // Both spacers stay when `progressLabelId` is null, leaving a 32dp gap between the bar
            // and the cancel button.
            Spacer(Modifier.height(16.dp))
            // `progressLabelId` is a string resource id. Null means no label; there is no fallback
            // text.
            progressLabelId?.let {
                Text(
                    text = stringResource(it),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // Keeps the label, or the empty gap, 16dp from the cancel button.
            Spacer(Modifier.height(16.dp))
            // Cancel is debounced and only sends `OnCancelOcr`; the overlay stays until `ocrState`
            // leaves `Uploading`.
            OutlinedButton(
                onClick = rememberDebouncedClick { onCancel() },
                modifier = Modifier.height(40.dp).testTag("entryOcr:cancelButton"),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(width = 1.dp, brush = SolidColor(Color.White)),
            ) { Text(stringResource(R.string.ai_correction_creation_cancel)) }
        }
    }
}

/**
 * Blocking overlay for a failed upload. Title and message come as string resource ids from the
 * state, and OK reports the dismissal.
 */
@Composable
private fun OcrErrorOverlay(
    titleId: Int,
    messageId: Int,
    onOk: () -> Unit,
) {
    // Same touch-swallowing backdrop as the progress overlay, so the error must be acknowledged
    // with OK.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            // Consume touches so the content behind the overlay can't be clicked
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {}
            .padding(horizontal = 32.dp)
            .testTag("entryOcr:errorOverlay"),
        contentAlignment = Alignment.Center,
    ) {
        // The column has no `fillMaxWidth`, so it wraps to its widest child, with the message
        // capped by the 32dp side padding.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Warning icon + title
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The warning icon is tinted with the theme's `yellowPizazz`, while the text stays
                // white.
                Icon(
                    painter = painterResource(R.drawable.warning_default_v4),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppV4Colors.current.yellowPizazz,
                )
                // Keeps a 4dp gap between the warning icon and the title.
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(titleId),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // A 4dp gap keeps the message grouped with its title.
            Spacer(Modifier.height(4.dp))
            // `TextAlign.Center` matters only when the message wraps to several lines.
            Text(
                text = stringResource(messageId),
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // Separates the message from the OK button by 16dp.
            Spacer(Modifier.height(16.dp))
            // OK only sends `OnDismissOcrError`; the overlay disappears once the view model sets
            // `ocrState` back to something other than `Error`.
            OutlinedButton(
                onClick = rememberDebouncedClick { onOk() },
                modifier = Modifier.height(40.dp).testTag("entryOcr:okButton"),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(width = 1.dp, brush = SolidColor(Color.White)),
            ) { Text(stringResource(R.string.ai_correction_creation_ok_btn)) }
        }
    }
}

// ─── Sub-Composables ─────────────────────────────────────────────────────────

@Composable
internal fun LoadingContent(modifier: Modifier = Modifier, questionType: AiCorrectionQuestionType = AiCorrectionQuestionType.WRITING) {
    // Grey skeleton shown while loading, with block heights matching the real layout: an 84dp info
    // card, 94dp option cards (the `OptionCard` minimum) and a 48dp button.
    val loadingPlaceholderColor = LocalAppV4Colors.current.monotone5
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .testTag("entry:loadingContent"),
    ) {
        Spacer(Modifier.height(16.dp))
        // Stands in for the info card, drawn with the same 8dp rounded clip the real card uses.
        Box(Modifier.fillMaxWidth().height(84.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
        // Mirrors the 16dp gap below the info card in `MainContent`.
        Spacer(Modifier.height(16.dp))
        // The branch is chosen by `questionType`. SPEAKING shows one full-width card above a pair
        // of cards, and WRITING and READING show two pairs.
        when (questionType) {
            // This matches what `CollectionGrid` shows for a single collection: one wide card over
            // the camera and free-input pair.
            AiCorrectionQuestionType.SPEAKING -> {
                // Only this placeholder has its own test tag, so tests can tell the SPEAKING
                // skeleton from the others.
                Box(Modifier.fillMaxWidth().height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor).testTag("entry:loadingSpeaking1col"))
                // Keeps the 8dp gap used between the collection row and the option row in
                // `MainContent`.
                Spacer(Modifier.height(8.dp))
                // Each `weight(1f)` child gets an equal half of the width after the 8dp gap.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.weight(1f).height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
                    Box(Modifier.weight(1f).height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
                }
            }
            else -> {
                // Matches a two-collection grid above the camera and free-input pair.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.weight(1f).height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
                    Box(Modifier.weight(1f).height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
                }
                // Keeps the 8dp gap between the two skeleton rows.
                Spacer(Modifier.height(8.dp))
                // The second pair stands in for the camera and free-input cards.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.weight(1f).height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
                    Box(Modifier.weight(1f).height(94.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
                }
            }
        }
        // Mirrors the 16dp gap before the created-list button.
        Spacer(Modifier.height(16.dp))
        // Stands in for the created-list button.
        Box(Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(8.dp)).background(loadingPlaceholderColor))
    }
}

/**
 * Scrollable column showing the hint card, collection cards, camera and free-input cards, and the
 * created-list button. Each tap is turned into the matching intent.
 */
@Composable
internal fun MainContent(
    modifier: Modifier = Modifier,
    state: AiCorrectionQuestionEntryContract.State,
    onIntent: (AiCorrectionQuestionEntryContract.Intent) -> Unit,
    surfaceColor: Color,
    textColor: Color,
    borderColor: Color,
) {
    // One `ScrollState` drives both the custom scrollbar and `verticalScroll`, so the bar stays in
    // sync with the content offset.
    val scrollState = rememberScrollState()
    // The scrollbar alpha is derived from the same scroll state and read through a delegate, so
    // changes recompose this column.
    val scrollbarAlpha by rememberScrollbarAlpha(scrollState)
    // The scrollbar color comes from the theme token `monotone4`.
    val v4 = LocalAppV4Colors.current
    // The horizontal padding is applied before the scrollbar and scroll modifiers, so the
    // scrollbar and scrolling content are laid out inside the 16dp side insets.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScrollbar(scrollState, v4.monotone4, scrollbarAlpha)
            .verticalScroll(scrollState),
    ) {
        // Adds a 16dp top gap above the info card.
        Spacer(modifier = Modifier.height(16.dp))

        // Info card
        InfoCard(questionType = state.questionType, textColor = textColor)

        // Spaces the info card from the collection grid by 16dp.
        Spacer(modifier = Modifier.height(16.dp))

        // Collection grid: at most 3 cards
        CollectionGrid(
            collections = state.collections.take(3),
            bgColor = surfaceColor,
            textColor = textColor,
            borderColor = borderColor,
            onClickCollection = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnClickCollection(it)) },
        )

        // This 8dp gap stays even when the collection list is empty and the grid draws nothing.
        Spacer(modifier = Modifier.height(8.dp))

        // 2-col row: camera + free input
        TwoColumnRow(
            left = {
                OptionCard(
                    modifier = Modifier.fillMaxHeight(),
                    iconPainter = painterResource(R.drawable.camera_v4),
                    label = stringResource(R.string.ai_correction_selection_btn_picture),
                    onClick = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnClickOcr) },
                    bgColor = surfaceColor,
                    textColor = textColor,
                    borderColor = borderColor,
                )
            },
            right = {
                OptionCard(
                    modifier = Modifier.fillMaxHeight(),
                    iconPainter = painterResource(R.drawable.edit_v4),
                    label = stringResource(R.string.ai_correction_selection_btn_free),
                    onClick = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnClickFreeInput) },
                    bgColor = surfaceColor,
                    textColor = textColor,
                    borderColor = borderColor,
                )
            },
        )

        // Adds a 16dp gap above the created-list button.
        Spacer(modifier = Modifier.height(16.dp))

        // Created list button (full width)
        CreatedListButton(
            onClick = { onIntent(AiCorrectionQuestionEntryContract.Intent.OnClickCreatedList) },
            textColor = textColor,
            borderColor = borderColor,
        )

        // The trailing spacer keeps the button 16dp off the bottom edge when scrolled to the end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Centered network-error panel with a full-width reload button. Taps reach `onRetry` through a
 * debounce.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ErrorContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // The panel uses `monotone7` and the text uses `monotone1`. The reload button inverts these,
    // with a `monotone1` fill and `monotone8` text.
    val colors = LocalAppV4Colors.current
    val textColor = colors.monotone1
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Warning icon + error text + reload button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.monotone7)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Lays out the warning icon and title on one centered line.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike the other icons here, this one has a fixed English `contentDescription`
                // instead of a string resource.
                Icon(
                    painter = painterResource(R.drawable.warning_default_v4),
                    contentDescription = "Error",
                    modifier = Modifier.size(16.dp),
                    tint = colors.yellowPizazz,
                )
                // Keeps a 2dp gap between the warning icon and the title.
                Spacer(Modifier.width(2.dp))
                Text(
                    text = stringResource(R.string.network_error_tips_title),
                    color = textColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // Shows the network error message below the title line.
            Text(
                text = stringResource(R.string.network_error_tips_message),
                color = textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
        // Separates the error panel from the reload button by 12dp.
        Spacer(Modifier.height(12.dp))
        // The ripple configuration is provided only around this button, so its press ripple suits
        // the dark fill without changing ripples elsewhere.
        CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
            // Reload is debounced the same way as the other buttons, so repeated taps don't retry
            // twice.
            Button(
                onClick = rememberDebouncedClick { onRetry() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colors.monotone1),
            ) {
                // The text color is set explicitly so it contrasts with the dark container.
                Text(
                    text = stringResource(R.string.ai_correction_error_reload),
                    color = colors.monotone8,
                )
            }
        }
    }
}

// ─── Button Sub-Component ──────────────────────────────────────────────────────

@Composable
private fun OptionCard(
    modifier: Modifier = Modifier,
    iconUrl: String? = null,
    iconPainter: Painter? = null,
    label: String,
    onClick: () -> Unit,
    bgColor: Color,
    textColor: Color,
    borderColor: Color,
    isHorizontalLayout: Boolean = false,
) {
    // Clickable bordered card with an icon above or beside a bold label. The context is fetched
    // once here and passed down to build the icon image request.
    val context = LocalContext.current
    // One shape object is shared by the clip, the border and the card, so all three round the same
    // 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // `defaultMinSize` sets a 94dp floor, and callers add `fillMaxHeight` inside
    // `IntrinsicSize.Min` rows, so cards grow only to match a taller sibling.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 94.dp)
            .clip(shape)
            .border(1.dp, borderColor, shape)
            .debouncedClickable { onClick() },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = bgColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The 16dp inner padding keeps the icon and label off the border; content is centered in
        // the remaining space.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Horizontal layout is used only when `CollectionGrid` shows exactly one collection.
            // Every other card stacks the icon above the label.
            if (isHorizontalLayout) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label doubles as the icon's content description, so screen readers
                    // announce the card text for the image.
                    OptionCardIcon(iconUrl = iconUrl, iconPainter = iconPainter, contentDescription = label, tint = textColor, context = context)
                    // Keeps an 8dp gap between the icon and the label in the horizontal layout.
                    Spacer(modifier = Modifier.width(8.dp))
                    // In the horizontal layout the label sits to the right of the icon.
                    OptionCardLabel(text = label, textColor = textColor)
                }
            } else {
                // The default vertical layout stacks the icon above the label.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Same icon call as the horizontal branch; only the arrangement around it
                    // differs.
                    OptionCardIcon(iconUrl = iconUrl, iconPainter = iconPainter, contentDescription = label, tint = textColor, context = context)
                    // Keeps an 8dp gap between the icon and the label in the vertical layout.
                    Spacer(modifier = Modifier.height(8.dp))
                    // In the vertical layout the label sits below the icon.
                    OptionCardLabel(text = label, textColor = textColor)
                }
            }
        }
    }
}

// ─── Utility Sub-Components ────────────────────────────────────────────────────

@Composable
private fun OptionCardIcon(
    iconUrl: String?,
    iconPainter: Painter?,
    contentDescription: String,
    tint: Color,
    context: Context,
) {
    // A URL takes priority over a painter. The URL is fetched with Coil and decoded as SVG; if
    // both are null nothing is drawn, though the caller's 8dp spacer stays.
    if (iconUrl != null) {
        // `SvgDecoder.Factory()` is set on this request only, so other Coil loads are unaffected.
        // The color filter tints the decoded image in a single color, like the painter branch.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(tint),
        )
    } else if (iconPainter != null) {
        // The painter branch is used for bundled drawables such as the camera and edit icons, at
        // the same 40dp size as remote icons.
        Icon(
            painter = iconPainter,
            contentDescription = contentDescription,
            modifier = Modifier.size(40.dp),
            tint = tint,
        )
    }
}

/**
 * Bold 14sp centered label; font padding is turned off so the spacing above it is exactly the
 * spacer's.
 */
@Composable
private fun OptionCardLabel(text: String, textColor: Color) {
    // The text wraps to more lines when long, and the card's row stretches to fit.
    Text(
        text = text,
        color = textColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}

/**
 * Splits a row into two equal halves 8dp apart. `IntrinsicSize.Min` gives children that use
 * `fillMaxHeight` the height of the taller one.
 */
@Composable
private fun TwoColumnRow(left: @Composable () -> Unit, right: @Composable () -> Unit) {
    // The row takes the full width and its height follows the taller child.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each slot is wrapped in a weighted `Box`, so the children don't need to know about
        // `RowScope`.
        Box(modifier = Modifier.weight(1f)) { left() }
        // The right slot gets the same weight as the left one, so both halves are equal.
        Box(modifier = Modifier.weight(1f)) { right() }
    }
}
