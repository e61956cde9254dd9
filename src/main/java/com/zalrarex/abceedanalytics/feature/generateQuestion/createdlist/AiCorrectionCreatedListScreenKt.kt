/*
 * Renders the list of AI-correction questions the user created, plus a read-only preview of one
 * question, as a screen driven entirely by State. AiCorrectionCreatedListRoute binds the view
 * model. It sends OnAppear once and OnResume on later resumes, turns one-off effects into
 * navigation callbacks, and swaps in a blocking dialog on system error.
 * AiCorrectionCreatedListScreen then picks the top bar, body and overlays from State alone. For
 * the body it checks loading, error, preview, empty and list in that priority order. Each user
 * action goes back up as an Intent through the single onIntent callback, and the rendering
 * composables below read everything else from their parameters.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.ui.compose.ImagePreviewDialog
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionLatestAnswer
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.CorrectionLaunchMode
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent
import java.time.format.DateTimeFormatter

/**
 * Used as the fixed height of the preview card's question image, inside which ContentScale.Fit
 * scales the picture without cropping.
 */
private val IMAGE_MAX_SIZE = 240.dp

/**
 * Connects AiCorrectionCreatedListViewModel to the screen. It collects state with lifecycle
 * awareness, forwards lifecycle-driven intents and maps each Effect to one of the callbacks. The
 * two navigation callbacks default to no-ops, so a caller that omits them drops
 * NavigateToFreeWritingCorrection or NavigateToProPurchase effects without any visible result.
 */
@Composable
fun AiCorrectionCreatedListRoute(
    viewModel: AiCorrectionCreatedListViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onCloseAndFinish: () -> Unit,
    onNavigateToFreeWritingCorrection: (Int, AiCorrectionQuestionType, CorrectionLaunchMode) -> Unit =
        { _, _, _ -> },
    onNavigateToProPurchase: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED and restarts when it returns, so the
    // screen is redrawn from the current state after coming back.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The first ON_RESUME follows the initial composition and is already covered by OnAppear.
    var skipFirstResume by remember { mutableStateOf(true) }

    // Keyed on Unit, this runs once per entry into composition and not on recomposition, so
    // OnAppear is sent a single time for the initial load.
    LaunchedEffect(Unit) {
        viewModel.dispatch(AiCorrectionCreatedListContract.Intent.OnAppear)
    }

    // Keyed on lifecycleOwner. If the owner changes, the old observer is removed and a new one
    // added. By then skipFirstResume is already false, so the new owner's first ON_RESUME does
    // dispatch OnResume.
    DisposableEffect(lifecycleOwner) {
        // The observer reads and writes skipFirstResume through its state delegate, so the cleared
        // flag persists across recompositions and later resumes are not skipped.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Adding an observer to an already-resumed lifecycle replays ON_CREATE, ON_START
                // and ON_RESUME to it, so the first ON_RESUME arrives right after registration.
                // Example: open the screen, go to another screen and come back, and only that
                // second ON_RESUME dispatches OnResume.
                if (skipFirstResume) {
                    skipFirstResume = false
                    return@LifecycleEventObserver
                }
                viewModel.dispatch(AiCorrectionCreatedListContract.Intent.OnResume)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, and before re-adding it when the key changes, stops a
        // stale owner from dispatching into this view model after the route leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on the effect flow instance, so collection restarts only if the view model exposes a
    // different flow. The collector lives as long as this route is in composition, and each effect
    // is handled by exactly one branch of the when.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                AiCorrectionCreatedListContract.Effect.CloseScreen -> onClose()
                AiCorrectionCreatedListContract.Effect.CloseAndFinish -> onCloseAndFinish()
                is AiCorrectionCreatedListContract.Effect.NavigateToFreeWritingCorrection ->
                    onNavigateToFreeWritingCorrection(effect.questionId, effect.questionType, effect.launchMode)

                AiCorrectionCreatedListContract.Effect.NavigateToProPurchase -> onNavigateToProPurchase()
            }
        }
    }

    // A system error replaces the whole screen. The early return skips
    // AiCorrectionCreatedListScreen, including its BackHandler and top bar. The dialog cannot be
    // dismissed by back press or outside tap, and both confirm and dismiss call onClose directly
    // rather than going through an intent.
    if (state.isSystemError) {
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onConfirm = onClose,
            onDismiss = onClose,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
        return
    }

    // Passing viewModel::dispatch keeps the screen independent of the view model: tests or
    // previews can drive it with any State and any callback.
    AiCorrectionCreatedListScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

/**
 * Draws the screen purely from State, and every interaction becomes an Intent sent through
 * onIntent. The three ScreenMode values decide back behaviour and the top bar, while the loading
 * and error flags override the body in every mode.
 */
@Composable
fun AiCorrectionCreatedListScreen(
    state: AiCorrectionCreatedListContract.State,
    onIntent: (AiCorrectionCreatedListContract.Intent) -> Unit,
) {
    val colors = LocalAppV4Colors.current
    val backgroundColor = colors.monotone8
    val textColor = colors.monotone1
    val borderColor = colors.monotone5

    // System back mirrors the visible top-bar action for each mode. In PREVIEW it returns to the
    // list like the back arrow. In DELETE it leaves delete mode through OnClickCompleteMode. In
    // NORMAL it sends the same OnClickClose as the close icon.
    BackHandler(
        onBack = {
            onIntent(
                when (state.screenMode) {
                    AiCorrectionCreatedListContract.ScreenMode.PREVIEW ->
                        AiCorrectionCreatedListContract.Intent.OnClickBackFromPreview

                    AiCorrectionCreatedListContract.ScreenMode.DELETE ->
                        AiCorrectionCreatedListContract.Intent.OnClickCompleteMode

                    AiCorrectionCreatedListContract.ScreenMode.NORMAL ->
                        AiCorrectionCreatedListContract.Intent.OnClickClose
                },
            )
        },
    )

    // NORMAL and DELETE share ListTopBar through the else branch, and only PREVIEW gets the back
    // arrow and the optional answer-explanation action. That action is offered only when the
    // previewed question has a latestAnswer. With no preview question, the title falls back to the
    // empty string and the action is hidden.
    Scaffold(
        topBar = {
            when (state.screenMode) {
                AiCorrectionCreatedListContract.ScreenMode.PREVIEW -> {
                    PreviewTopBar(
                        title = state.previewQuestion?.title.orEmpty(),
                        onBack = { onIntent(AiCorrectionCreatedListContract.Intent.OnClickBackFromPreview) },
                        onAnswerExplanation = { onIntent(AiCorrectionCreatedListContract.Intent.OnClickAnswerExplanation) },
                        isAnswerExplanationEnabled = state.previewQuestion?.latestAnswer != null,
                        backgroundColor = backgroundColor,
                        textColor = textColor,
                    )
                }

                else -> {
                    ListTopBar(
                        isEmpty = state.isEmpty,
                        onClose = { onIntent(AiCorrectionCreatedListContract.Intent.OnClickClose) },
                        backgroundColor = backgroundColor,
                        textColor = textColor,
                        borderColor = borderColor,
                    )
                }
            }
        },
        containerColor = backgroundColor,
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Branch order is the priority: isLoading beats isError, both beat PREVIEW mode, and
            // PREVIEW beats isEmpty. For example, with isLoading true in PREVIEW mode the shimmer
            // shows under the preview top bar, and an empty list in PREVIEW mode still shows the
            // preview.
            when {
                state.isLoading -> LoadingContent()
                state.isError -> ErrorContent(
                    onRetry = { onIntent(AiCorrectionCreatedListContract.Intent.OnRetry) },
                )

                // In PREVIEW mode with a null previewQuestion the body stays blank, because this
                // branch is still taken and the later branches are never tried.
                state.screenMode == AiCorrectionCreatedListContract.ScreenMode.PREVIEW -> {
                    state.previewQuestion?.let { question ->
                        PreviewContent(
                            resource = question,
                            onIntent = onIntent,
                            textColor = textColor,
                            borderColor = borderColor,
                            backgroundColor = backgroundColor,
                        )
                    }
                }

                // EmptyContent draws its own top divider, which is why ListTopBar omits its
                // divider when isEmpty is true.
                state.isEmpty -> EmptyContent()
                else -> ListContent(
                    state = state,
                    onIntent = onIntent,
                    textColor = textColor,
                    borderColor = borderColor,
                )
            }
        }
    }

    // Dialogs are declared after the Scaffold so they draw over it. The delete confirmation only
    // sends OnConfirmDelete or OnDismissDeleteDialog. Closing it depends on State clearing
    // showDeleteConfirmDialog, since this composable keeps no flag of its own.
    if (state.showDeleteConfirmDialog) {
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_created_list_delete_confirm),
            confirmText = stringResource(R.string.ai_correction_created_list_delete_confirm_button),
            dismissText = stringResource(R.string.cancel),
            onConfirm = {
                onIntent(AiCorrectionCreatedListContract.Intent.OnConfirmDelete)
            },
            onDismiss = {
                onIntent(AiCorrectionCreatedListContract.Intent.OnDismissDeleteDialog)
            },
        )
    }

    // Confirm and dismiss send the same intent, so the OK button, back press and an outside tap
    // all close the plan-restriction notice the same way. A null dismissText leaves a single
    // button.
    if (state.showAdminRestrictedDialog) {
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_plan_restricted_message),
            confirmText = stringResource(R.string.ok),
            dismissText = null,
            onConfirm = {
                onIntent(AiCorrectionCreatedListContract.Intent.OnDismissAdminRestrictedDialog)
            },
            onDismiss = {
                onIntent(AiCorrectionCreatedListContract.Intent.OnDismissAdminRestrictedDialog)
            },
        )
    }

    // The preview card sends the tapped URL as OnClickImage, and this dialog appears whenever
    // State carries a non-null previewImageUrl, regardless of screenMode. Dismissing it sends
    // OnDismissImagePreview.
    state.previewImageUrl?.let { imageUrl ->
        ImagePreviewDialog(
            imageUrl = imageUrl,
            onDismiss = {
                onIntent(AiCorrectionCreatedListContract.Intent.OnDismissImagePreview)
            },
            testTagPrefix = "createdList:imagePreview",
        )
    }
}

/**
 * Top bar for NORMAL and DELETE modes, with a close icon. includeFontPadding is turned off here
 * and throughout the file, so text height follows the font metrics without Android's extra top and
 * bottom padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListTopBar(
    isEmpty: Boolean,
    onClose: () -> Unit,
    backgroundColor: Color,
    textColor: Color,
    borderColor: Color,
) {
    Column {
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.ai_correction_created_list_title),
                    color = textColor,
                    fontSize = 16.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = rememberDebouncedClick(onClick = onClose),
                    modifier = Modifier.testTag("createdList:closeButton"),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = textColor,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
        )
        // The divider separates the bar from the list rows. It is left out when the list is empty
        // because EmptyContent starts with its own divider, which avoids a doubled line.
        if (!isEmpty) {
            HorizontalDivider(thickness = 1.dp, color = borderColor)
        }
    }
}

/**
 * Top bar for preview mode. The title is cut to one line with an ellipsis so that a long question
 * title cannot push the actions off the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PreviewTopBar(
    title: String,
    onBack: () -> Unit,
    onAnswerExplanation: () -> Unit,
    isAnswerExplanationEnabled: Boolean,
    backgroundColor: Color,
    textColor: Color,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = textColor,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        },
        navigationIcon = {
            IconButton(
                onClick = rememberDebouncedClick(onClick = onBack),
                modifier = Modifier.testTag("createdList:backButton"),
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                    tint = textColor,
                )
            }
        },
        actions = {
            if (isAnswerExplanationEnabled) {
                // The 48dp-tall clipped box gives the text action a touch target and a rounded
                // press area. The 16dp horizontal padding sits on the text inside it, so the
                // clickable area extends over that padding.
                val shape = RoundedCornerShape(8.dp)
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .clip(shape)
                        .debouncedClickable(onClick = onAnswerExplanation)
                        .testTag("createdList:answerExplanationButton"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.ai_correction_created_list_answer_explanation),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = textColor,
                        fontSize = 16.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
    )
}

/**
 * Shimmer placeholder shown while State.isLoading is true. One infinite transition drives a single
 * gradient brush shared by every placeholder block, so all blocks pulse in step.
 */
@Composable
internal fun LoadingContent(modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    val shimmerColorBase = colors.monotone5
    val shimmerColorHighlight = colors.monotone5.copy(alpha = 0.5f)

    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset sweeps from -200 to 600 in 1200 ms at constant speed, then jumps back to -200 on
    // each restart. Starting below zero lets the bright band slide in from beyond the left edge
    // instead of appearing abruptly.
    val translateAnim = transition.animateFloat(
        initialValue = -200f,
        targetValue = 600f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerTranslate",
    )

    // The gradient runs along a diagonal with slope 0.5 and spans 200 units in x. At value 0 it
    // runs from (0,0) to (200,100); at 600 it runs from (600,300) to (800,400). Outside that span
    // both ends clamp to the base colour, so only a moving band shows the lighter highlight.
    // Offsets are in pixels, not dp.
    val brush = Brush.linearGradient(
        colors = listOf(
            shimmerColorBase,
            shimmerColorHighlight,
            shimmerColorBase,
        ),
        start = Offset(x = translateAnim.value, y = translateAnim.value * 0.5f),
        end = Offset(x = translateAnim.value + 200f, y = (translateAnim.value + 200f) * 0.5f),
    )

    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
    ) {
        // This 1dp spacer and the one after each row stand in for the 1dp dividers of the real
        // list, keeping placeholder rows on the same vertical rhythm.
        Spacer(modifier = Modifier.height(1.dp))

        // Six rows is a fixed count that does not depend on how many questions will load.
        repeat(6) {
            // Placeholder shaped like a QuestionListItem row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(68.dp)
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left column mimics the two-line title: a full-width bar at the top and a
                // half-width bar at the bottom. The weighted spacer pushes them apart to fill the
                // 52dp left after the 8dp top and bottom padding of the 68dp row.
                Column(modifier = Modifier.weight(1f)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(
                                brush = brush,
                                shape = RoundedCornerShape(10.dp),
                            ),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .fillMaxWidth(0.5f)
                            .height(20.dp)
                            .background(
                                brush = brush,
                                shape = RoundedCornerShape(10.dp),
                            ),
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // The right column mirrors QuestionListItem. A short bar stands for the date text,
                // above a 72×32dp pill with 16dp corners, which is the same size and shape as
                // EvaluationBadge.
                Column(horizontalAlignment = Alignment.End) {
                    Box(
                        modifier = Modifier
                            .width(72.dp)
                            .height(12.dp)
                            .background(
                                brush = brush,
                                shape = RoundedCornerShape(6.dp),
                            ),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .width(72.dp)
                            .height(32.dp)
                            .background(
                                brush = brush,
                                shape = RoundedCornerShape(16.dp),
                            ),
                    )
                }
            }
            Spacer(modifier = Modifier.height(1.dp))
        }
    }
}

/**
 * Body for an empty list. Its leading divider replaces the top-bar divider that ListTopBar hides
 * when isEmpty is true.
 */
@Composable
internal fun EmptyContent(modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        HorizontalDivider(thickness = 1.dp, color = colors.monotone5)
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.ai_correction_created_list_empty),
            modifier = Modifier.fillMaxWidth(),
            color = colors.monotone2,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

/**
 * Body for a network error, with a warning card and a full-width retry button. It is shown
 * whenever isError is true and isLoading is false, in any screen mode.
 */
@Composable
internal fun ErrorContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    val colors = LocalAppV4Colors.current
    val textColor = colors.monotone1
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.monotone7)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.warning_default_v4),
                    contentDescription = "Error",
                    modifier = Modifier.size(16.dp),
                    tint = colors.yellowPizazz,
                )
                Spacer(modifier = Modifier.width(2.dp))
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
            Text(
                text = stringResource(R.string.network_error_tips_message),
                color = textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Scopes the ripple configuration from rememberDarkButtonRippleConfiguration to this
        // button alone; other clickables on the screen keep the inherited ripple.
        CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
            Button(
                onClick = rememberDebouncedClick(onClick = onRetry),
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("createdList:retryButton"),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colors.monotone1),
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_created_list_retry),
                    color = colors.monotone8,
                )
            }
        }
    }
}

/**
 * List body for NORMAL and DELETE modes. In DELETE mode a select-all row is pinned above the
 * scrolling rows and a delete button area below them. The weighted middle column takes the
 * remaining height, so both stay in place while the rows scroll.
 */
@Composable
internal fun ListContent(
    modifier: Modifier = Modifier,
    state: AiCorrectionCreatedListContract.State,
    onIntent: (AiCorrectionCreatedListContract.Intent) -> Unit,
    textColor: Color,
    borderColor: Color,
) {
    val isDeleteMode = state.screenMode == AiCorrectionCreatedListContract.ScreenMode.DELETE

    Column(
        modifier = modifier.fillMaxSize().padding(start = 16.dp),
    ) {
        if (isDeleteMode) {
            SelectAllRow(
                isAllSelected = state.isAllSelected,
                onClick = { onIntent(AiCorrectionCreatedListContract.Intent.OnClickSelectAll) },
                textColor = textColor,
                dividerColor = borderColor,
            )
        }

        // The scroll state lives only as long as ListContent is composed. Switching to PREVIEW and
        // back rebuilds it, and the list returns to the top.
        val scrollState = rememberScrollState()
        val scrollbarAlpha by rememberScrollbarAlpha(scrollState)
        // verticalScrollbar receives the same scrollState and is placed before verticalScroll, so
        // it applies to the fixed viewport rather than to the scrolled content. Its colour is
        // monotone4 and its alpha comes from rememberScrollbarAlpha.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScrollbar(scrollState, LocalAppV4Colors.current.monotone4, scrollbarAlpha)
                .verticalScroll(scrollState),
        ) {
            // Rows are built with a plain loop inside a scrolling Column, so every question is
            // composed at once rather than lazily. Each row looks up its own id in selectedIds.
            for (resource in state.questions) {
                val isChecked = state.selectedIds.contains(resource.id)
                // In DELETE mode a tap anywhere on the row toggles its checkbox, the same intent
                // the checkbox itself sends. In NORMAL mode it sends OnClickQuestion with the
                // whole resource rather than just the id.
                QuestionListItem(
                    resource = resource,
                    isDeleteMode = isDeleteMode,
                    isChecked = isChecked,
                    onClick = {
                        if (isDeleteMode) {
                            onIntent(AiCorrectionCreatedListContract.Intent.OnToggleQuestionCheck(resource.id))
                        } else {
                            onIntent(AiCorrectionCreatedListContract.Intent.OnClickQuestion(resource))
                        }
                    },
                    onCheck = {
                        onIntent(AiCorrectionCreatedListContract.Intent.OnToggleQuestionCheck(resource.id))
                    },
                    textColor = textColor,
                    borderColor = borderColor,
                )
                HorizontalDivider(thickness = 1.dp, color = borderColor)
            }
        }

        // The delete button's enabled flag comes straight from state.isDeleteButtonEnabled; this
        // screen does not derive it from selectedIds.
        if (isDeleteMode) {
            DeleteButtonArea(
                enabled = state.isDeleteButtonEnabled,
                onClick = { onIntent(AiCorrectionCreatedListContract.Intent.OnClickDeleteButton) },
                dividerColor = borderColor,
            )
        }
    }
}

/**
 * One 68dp list row: an optional checkbox, the title taking the leftover width, then a date above
 * an evaluation badge.
 */
@Composable
private fun QuestionListItem(
    resource: AICorrectionOriginalQuestionResource,
    isDeleteMode: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit,
    onCheck: () -> Unit,
    textColor: Color,
    borderColor: Color,
) {
    val colors = LocalAppV4Colors.current
    // The formatter is remembered so that each row builds it only once. The pattern gives a
    // zero-padded year, month and day separated by slashes.
    val formatter = remember { DateTimeFormatter.ofPattern("yyyy/MM/dd") }
    val fontSize = 14.sp

    // Modifier order matters here. debouncedClickable comes before padding, so the whole 68dp row,
    // padding included, is the touch target. The test tag carries the resource id so tests can
    // find a specific row.
    Row(
        modifier = Modifier
            .fillMaxWidth().height(68.dp)
            .debouncedClickable(onClick = onClick)
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp,
            )
            .testTag("createdList:questionItem:${resource.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isDeleteMode) {
            val imageRes = if (isChecked) {
                R.drawable.checkbox_checked_v4
            } else {
                R.drawable.checkbox_unchecked_v4
            }
            // The checkbox has its own clickable that sends onCheck, nested inside the row's
            // clickable; in delete mode both paths send the same toggle intent. Unchecked icons
            // use monotone4 and checked ones use the text colour.
            Icon(
                painter = painterResource(imageRes),
                contentDescription = "Check",
                modifier = Modifier.size(24.dp).debouncedClickable(onClick = onCheck),
                tint = if (isChecked) textColor else colors.monotone4,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }

        // Two lines at 14sp with a 1.6 line height take 2 × 22.4 = 44.8sp, which fits the 52dp
        // left inside the 68dp row at the default font scale. Longer titles end with an ellipsis.
        Text(
            text = resource.title,
            modifier = Modifier.weight(1f),
            color = textColor,
            fontSize = fontSize,
            lineHeight = fontSize * 1.6f,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The 72dp minimum width matches the fixed EvaluationBadge width, so the column never
        // narrows below the badge even when the date text is shorter.
        Column(
            modifier = Modifier.widthIn(min = 72.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = resource.createdAt.format(formatter),
                color = colors.monotone2,
                fontSize = 12.sp,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Spacer(modifier = Modifier.height(4.dp))
            EvaluationBadge(latestAnswer = resource.latestAnswer)
        }
    }
}

/**
 * Picks one of three badge looks from the latest answer: no answer yet, an answer awaiting a
 * grade, or a graded answer that shows its evaluation.
 */
@Composable
private fun EvaluationBadge(latestAnswer: AICorrectionOriginalQuestionLatestAnswer?) {
    val colors = LocalAppV4Colors.current

    // The checks run in order. A null latestAnswer gives the not-learned badge. An answer with a
    // null evaluation gives the judging badge. Otherwise text is null and evaluation is set, which
    // steers the when below into the two-span branch.
    val badgeData: EvaluationBadgeData = if (latestAnswer == null) {
        EvaluationBadgeData(
            text = stringResource(R.string.ai_correction_created_list_badge_not_learned),
            backgroundColor = colors.yellowMarigold,
            textColorPrimary = colors.monotone1,
            textColorSecondary = colors.monotone1,
        )
    } else if (latestAnswer.evaluation == null) {
        EvaluationBadgeData(
            text = stringResource(R.string.ai_correction_created_list_badge_judging),
            backgroundColor = colors.monotone4,
            textColorPrimary = colors.monotone2,
            textColorSecondary = colors.monotone2,
        )
    } else {
        EvaluationBadgeData(
            text = null,
            backgroundColor = colors.monotone7,
            textColorPrimary = colors.monotone2,
            textColorSecondary = colors.monotone1,
            evaluation = latestAnswer.evaluation,
        )
    }

    Box(
        modifier = Modifier
            .width(72.dp)
            .height(32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(badgeData.backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        when {
            badgeData.text != null -> {
                Text(
                    text = badgeData.text,
                    color = badgeData.textColorPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }

            // Joins a 12sp label span and a bold 14sp span holding the evaluation's value,
            // separated by a space. Only this branch uses textColorSecondary.
            badgeData.evaluation != null -> {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = badgeData.textColorPrimary, fontSize = 12.sp)) {
                            append(stringResource(R.string.ai_correction_created_list_badge_judgment))
                            append(" ")
                        }
                        withStyle(
                            SpanStyle(
                                color = badgeData.textColorSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(badgeData.evaluation.value)
                        }
                    },
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
    }
}

/**
 * Read-only view of one question. The card scrolls inside a weighted area, and the start-learning
 * button stays pinned beneath it.
 */
@Composable
internal fun PreviewContent(
    modifier: Modifier = Modifier,
    resource: AICorrectionOriginalQuestionResource,
    onIntent: (AiCorrectionCreatedListContract.Intent) -> Unit,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        val scrollState = rememberScrollState()
        val scrollbarAlpha by rememberScrollbarAlpha(scrollState)
        // Padding comes after verticalScroll, so the 16dp inset scrolls with the card instead of
        // staying fixed at the edge of the viewport.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScrollbar(scrollState, LocalAppV4Colors.current.monotone4, scrollbarAlpha)
                .verticalScroll(scrollState)
                .padding(16.dp),
        ) {
            PreviewQuestionCard(
                resource = resource,
                textColor = textColor,
                borderColor = borderColor,
                onImageClick = { imageUrl ->
                    onIntent(AiCorrectionCreatedListContract.Intent.OnClickImage(imageUrl))
                },
            )
        }

        // OnClickStartLearning carries no question or id, so whatever handles it has to take the
        // question from its own state.
        StartLearningButtonArea(
            onClick = { onIntent(AiCorrectionCreatedListContract.Intent.OnClickStartLearning) },
            dividerColor = borderColor,
            backgroundColor = backgroundColor,
        )
    }
}

/**
 * Bordered card holding the parsed question text, then optional word-count and time-limit badges,
 * then an optional tappable image.
 */
@Composable
private fun PreviewQuestionCard(
    resource: AICorrectionOriginalQuestionResource,
    textColor: Color,
    borderColor: Color,
    onImageClick: (String) -> Unit,
) {
    val badgeBackgroundColor = LocalAppV4Colors.current.monotone7
    val fontSize = 16.sp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        // Parsing is cached and rerun only when the content string changes, not on every
        // recomposition.
        val content = remember(resource.content) {
            parseQuestionContent(resource.content)
        }
        Text(
            text = content,
            color = textColor,
            fontSize = fontSize,
            lineHeight = fontSize * 1.6f,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )

        val wordCountText = formatWordCount(resource.minWordCount, resource.maxWordCount)
        val timeLimitText = formatTimeLimit(resource.timeLimitSeconds)

        // The badge row and its spacer appear when at least one value exists, and each badge is
        // added on its own; for example, a time limit alone gives a single badge.
        if (wordCountText != null || timeLimitText != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (wordCountText != null) {
                    BadgeItem(
                        label = stringResource(R.string.ai_correction_select_word_count),
                        value = wordCountText,
                        textColor = textColor,
                        backgroundColor = badgeBackgroundColor,
                    )
                }
                if (timeLimitText != null) {
                    BadgeItem(
                        label = stringResource(R.string.ai_correction_time_limit),
                        value = timeLimitText,
                        textColor = textColor,
                        backgroundColor = badgeBackgroundColor,
                    )
                }
            }
        }

        // Copied into a local val so the null-and-blank check smart-casts it for the click lambda.
        // Null, empty or whitespace-only URLs show no image.
        val imageUrl = resource.imageUrl
        if (!imageUrl.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // A tap passes the same URL up through onImageClick, which PreviewContent turns
                // into OnClickImage.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .height(IMAGE_MAX_SIZE)
                        .debouncedClickable(onClick = { onImageClick(imageUrl) })
                        .testTag("createdList:questionImage"),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

/**
 * Compact label and value chip: the label is regular weight and the value bold, both 14sp, on a
 * background with 4dp rounded corners.
 */
@Composable
private fun BadgeItem(label: String, value: String, textColor: Color, backgroundColor: Color) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 14.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = value,
            color = textColor,
            fontSize = 14.sp,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

/**
 * Pinned footer for the preview: a divider, then a full-width dark button that routes its click
 * through rememberDebouncedClick.
 */
@Composable
private fun StartLearningButtonArea(onClick: () -> Unit, dividerColor: Color, backgroundColor: Color) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
                Button(
                    onClick = rememberDebouncedClick(onClick = onClick),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .testTag("createdList:startLearningButton"),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.monotone1),
                ) {
                    Text(
                        text = stringResource(R.string.ai_correction_created_list_start_learning),
                        color = colors.monotone8,
                    )
                }
            }
        }
    }
}

/**
 * Select-all row for DELETE mode. The checkbox reflects state.isAllSelected and the whole row
 * sends OnClickSelectAll, so this composable only renders the flag it is given.
 */
@Composable
private fun SelectAllRow(
    isAllSelected: Boolean,
    onClick: () -> Unit,
    textColor: Color,
    dividerColor: Color,
) {
    val colors = LocalAppV4Colors.current
    // The 56dp height minus 16dp of vertical padding on each side leaves exactly 24dp, which is
    // the icon size.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).debouncedClickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .testTag("createdList:selectAllRow"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageRes = if (isAllSelected) {
            R.drawable.checkbox_checked_v4
        } else {
            R.drawable.checkbox_unchecked_v4
        }
        Icon(
            painter = painterResource(imageRes),
            contentDescription = "Select All",
            modifier = Modifier.size(24.dp),
            tint = if (isAllSelected) textColor else colors.monotone4,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.ai_correction_created_list_select_all),
            color = textColor,
            fontSize = 14.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
    // The divider is emitted as a sibling after the Row, so it lands in the caller's layout.
    // ListContent calls this from a Column, which stacks the divider under the row.
    HorizontalDivider(thickness = 1.dp, color = dividerColor)
}

/**
 * Pinned footer for DELETE mode. It paints a monotone8 background behind the divider and button,
 * and the disabled colours apply while enabled is false.
 */
@Composable
private fun DeleteButtonArea(
    enabled: Boolean,
    onClick: () -> Unit,
    dividerColor: Color,
) {
    val colors = LocalAppV4Colors.current
    Column(modifier = Modifier.fillMaxWidth().background(colors.monotone8)) {
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
                Button(
                    onClick = rememberDebouncedClick(onClick = onClick),
                    modifier = Modifier.fillMaxWidth().height(40.dp).testTag("createdList:deleteButton"),
                    enabled = enabled,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.monotone1,
                        contentColor = colors.monotone8,
                        disabledContainerColor = colors.monotone4,
                        disabledContentColor = colors.monotone2,
                    ),
                ) {
                    Text(stringResource(R.string.ai_correction_created_list_delete_button))
                }
            }
        }
    }
}

/**
 * Builds the word-count range text, placing a separator character between or beside the bounds.
 * 100 and 200 give 100, the separator, then 200. A minimum of 100 alone gives 100 followed by the
 * separator. A maximum of 200 alone gives the separator then 200. Both null give null, which hides
 * the badge.
 */
@Composable
private fun formatWordCount(minWordCount: Int?, maxWordCount: Int?): String? {
    return when {
        minWordCount != null && maxWordCount != null -> "$minWordCount\u301c$maxWordCount"
        minWordCount != null -> "$minWordCount\u301c"
        maxWordCount != null -> "\u301c$maxWordCount"
        else -> null
    }
}

/**
 * Returns null when there is no limit, which hides the badge. Otherwise it splits the seconds into
 * whole minutes and leftover seconds and writes both parts with their unit suffixes.
 */
private fun formatTimeLimit(timeLimitSeconds: Int?): String? {
    if (timeLimitSeconds == null) return null

    // Integer division and remainder split the total. 90 gives 1 minute 30 seconds, 45 gives 0
    // minutes 45 seconds, and 120 gives 2 minutes 0 seconds, since neither part is ever dropped.
    val minutes = timeLimitSeconds / 60
    val seconds = timeLimitSeconds % 60

    return "${minutes}分${seconds}秒"
}
