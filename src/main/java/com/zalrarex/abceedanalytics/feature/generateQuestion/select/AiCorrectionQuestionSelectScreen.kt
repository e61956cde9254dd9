/*
 * Renders the screen for picking a question to send to AI correction, driven entirely by a state
 * object and an intent callback. AiCorrectionQuestionSelectRoute collects the view model's state
 * and one-shot effects, turns effects into navigation callbacks, and shows a blocking system-error
 * dialog instead of the screen when that flag is set. AiCorrectionQuestionSelectScreen switches on
 * state.currentStep between the selection step (rank and category dropdowns, then a question list)
 * and the confirm step (a question detail card with a pinned confirm button). Every tap is sent
 * back as an Intent, and the UI keeps no selection state of its own beyond scroll positions and
 * parsed text. Dialogs and the progress overlay are stacked on top according to state flags, and
 * two formatters build the word-count and time-limit badge text.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage

import com.zalrarex.abceedanalytics.ui.compose.ImagePreviewDialog
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionQuestionCategoryResourceQuestions
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent

/**
 * Used as the fixed height of the question image in QuestionDetailCard; with ContentScale.Fit the
 * picture is scaled to fit inside that height.
 */
private val IMAGE_MAX_SIZE = 240.dp

/**
 * Stateful entry point that connects the view model to the stateless screen. onClose, the
 * free-writing navigation and the Pro purchase navigation are all triggered only through effects,
 * never directly from the UI.
 */
@Composable
fun AiCorrectionQuestionSelectRoute(
    viewModel: AiCorrectionQuestionSelectViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onNavigateToFreeWritingCorrection: (Int, String) -> Unit = { _, _ -> },
    onNavigateToProPurchase: () -> Unit = {},
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes it afterwards, so the screen recomposes only while visible.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow instance, so collection starts once per composition of the route
    // and restarts only if the view model exposes a different flow.
    LaunchedEffect(viewModel.effect) {
        // Each collected effect is handled once, here, which keeps navigation out of state and
        // stops it from replaying on recomposition.
        viewModel.effect.collect { effect ->
            when (effect) {
                is AiCorrectionQuestionSelectContract.Effect.CloseScreen -> onClose()
                is AiCorrectionQuestionSelectContract.Effect.NavigateToFreeWritingCorrection -> {
                    // The question id and type are passed through unchanged to the free-writing
                    // correction route.
                    onNavigateToFreeWritingCorrection(effect.questionId, effect.questionType)
                }
                is AiCorrectionQuestionSelectContract.Effect.NavigateToProPurchase -> {
                    onNavigateToProPurchase()
                }
            }
        }
    }

    // A system error replaces the whole screen. Because of the early return below, the screen's
    // BackHandler and its dialogs are not composed while this dialog shows.
    if (state.isSystemError) {
        // Back press and outside taps are disabled, so leaving requires the dialog's own confirm
        // or dismiss action, and both of those call onClose.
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

    // viewModel::dispatch is passed as the single intent sink, so every interaction below reaches
    // the view model through it.
    AiCorrectionQuestionSelectScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

/**
 * Stateless screen that draws only from state and reports everything through onIntent, which makes
 * it usable in previews and tests with a fake state. The top bar, body and BackHandler all branch
 * on state.currentStep, so the three must stay in step when steps change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiCorrectionQuestionSelectScreen(
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
) {
    // Colours are read once from the theme and passed down as parameters, so child composables do
    // not each query LocalAppV4Colors for them.
    val scheme = LocalAppV4Colors.current
    val backgroundColor = scheme.monotone8
    val textColor = scheme.monotone1
    // Used for card borders, dividers and the confirm-area divider throughout the screen.
    val secondaryColor = scheme.monotone4

    // Intercepts every system back press on this screen. The two branches mirror the top bar's
    // navigation icons: back on the confirm step and close on the selection step.
    BackHandler {
        when (state.currentStep) {
            AiCorrectionQuestionSelectContract.Step.QUESTION_CONFIRM -> {
                // On the confirm step, system back sends the same intent as the arrow icon.
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickBack)
            }
            AiCorrectionQuestionSelectContract.Step.SELECTION -> {
                // On the selection step, system back sends the same intent as the close icon; what
                // follows, such as the exit dialog, is decided by the view model.
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickClose)
            }
        }
    }

    Scaffold(
        topBar = {
            when (state.currentStep) {
                // The confirm step is titled with the selected question; orEmpty shows an empty
                // title instead of failing when nothing is selected.
                AiCorrectionQuestionSelectContract.Step.QUESTION_CONFIRM -> {
                    CenterAlignedTopAppBar(
                        title = {
                            Text(
                                text = state.selectedQuestion?.title.orEmpty(),
                                color = textColor,
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = {
                                    onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickBack)
                                },
                            ) {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = "Back",
                                    tint = textColor,
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
                    )
                }
                else -> {
                    // Any other step is titled with the selected category name, which is empty
                    // until a category has been chosen.
                    CenterAlignedTopAppBar(
                        title = {
                            Text(
                                text = state.selectedCategory?.name.orEmpty(),
                                color = textColor,
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = {
                                    onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickClose)
                                },
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = "Close",
                                    tint = textColor,
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
                    )
                }
            }
        },
        containerColor = backgroundColor,
    ) { paddingValues ->
        when (state.currentStep) {
            // Body content follows the same step split as the top bar; the Scaffold padding keeps
            // it below the app bar.
            AiCorrectionQuestionSelectContract.Step.QUESTION_CONFIRM -> {
                QuestionConfirmContent(
                    modifier = Modifier.padding(paddingValues),
                    state = state,
                    onIntent = onIntent,
                    textColor = textColor,
                    borderColor = secondaryColor,
                    backgroundColor = backgroundColor,
                )
            }
            else -> {
                SelectionContent(
                    modifier = Modifier.padding(paddingValues),
                    state = state,
                    onIntent = onIntent,
                    textColor = textColor,
                    borderColor = secondaryColor,
                )
            }
        }
    }

    // 退出確認ダイアログ
    if (state.showExitConfirmDialog) {
        // Both actions are forwarded as intents, so the dialog stays visible until the view model
        // clears showExitConfirmDialog.
        ExitConfirmDialog(
            onConfirm = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnConfirmExit)
            },
            onDismiss = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissExitDialog)
            },
        )
    }

    // 画像プレビュー
    state.previewImageUrl?.let { url ->
        ImagePreviewDialog(
            imageUrl = url,
            onDismiss = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissImagePreview)
            },
            testTagPrefix = "originalQuestion:imagePreview",
        )
    }

    // エラーダイアログ
    if (state.showErrorDialog) {
        // Confirm and dismiss send the same intent, so any way of closing the dialog simply clears
        // the error flag. No retry is triggered from here.
        TightDialog(
            title = stringResource(R.string.network_error_tips_title),
            message = stringResource(R.string.network_error_tips_retry_push_btn_message),
            confirmText = stringResource(R.string.ok),
            dismissText = null,
            onConfirm = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissErrorDialog)
            },
            onDismiss = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissErrorDialog)
            },
        )
    }

    // 管理者向けアカウント制限ダイアログ
    if (state.showAdminRestrictedDialog) {
        // As with the error dialog, both callbacks send one intent that only clears
        // showAdminRestrictedDialog.
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_plan_restricted_message),
            confirmText = stringResource(R.string.ok),
            dismissText = null,
            onConfirm = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissAdminRestrictedDialog)
            },
            onDismiss = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissAdminRestrictedDialog)
            },
        )
    }

    // ローディング
    ProgressIndicator(
        visible = state.isRegistering,
    )
}

/**
 * Draws nothing when no question is selected. Otherwise the scrollable area takes weight(1f) of
 * the column, which keeps the confirm button area pinned at the bottom however long the question
 * text is.
 */
@Composable
internal fun QuestionConfirmContent(
    modifier: Modifier = Modifier,
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: androidx.compose.ui.graphics.Color,
    borderColor: androidx.compose.ui.graphics.Color,
    backgroundColor: androidx.compose.ui.graphics.Color,
) {
    // Early return from a composable: with a null selection the Scaffold body stays empty instead
    // of showing a partial card.
    val selectedQuestion = state.selectedQuestion ?: return

    Column(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // One ScrollState drives both verticalScroll and the custom scrollbar, so the bar follows
        // the real scroll offset. The scrollbar's alpha is derived from that same state.
        val scrollState = rememberScrollState()
        val scrollbarAlpha by rememberScrollbarAlpha(scrollState)

        // スクロール可能エリア
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScrollbar(scrollState, LocalAppV4Colors.current.monotone4, scrollbarAlpha)
                .verticalScroll(scrollState)
                .padding(16.dp),
        ) {
            // 設問カード
            QuestionDetailCard(
                question = selectedQuestion,
                textColor = textColor,
                borderColor = borderColor,
                onClickImage = { imageUrl ->
                    onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickImage(imageUrl))
                },
            )
        }

        // 確定ボタン（HorizontalDivider + ダークモードRipple対応）
        ConfirmButtonArea(
            onClick = {
                onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickConfirm)
            },
            dividerColor = borderColor,
            textColor = textColor,
            backgroundColor = backgroundColor,
        )
    }
}

/**
 * The button colours are inverted: the fill uses textColor and the label uses backgroundColor, so
 * the button contrasts with the page in either theme. The opaque background keeps scrolled content
 * from showing through behind the pinned area.
 */
@Composable
private fun ConfirmButtonArea(
    onClick: () -> Unit,
    dividerColor: Color,
    textColor: Color,
    backgroundColor: Color,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // ボタン上のボーダー
        HorizontalDivider(thickness = 1.dp, color = dividerColor)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Replaces the ripple only for this button, because the default ripple may not be
            // visible on a fill that uses the text colour.
            CompositionLocalProvider(
                LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration(),
            ) {
                // rememberDebouncedClick wraps the callback so that rapid repeated taps do not
                // send several OnClickConfirm intents.
                TextButton(
                    onClick = rememberDebouncedClick(onClick = { onClick() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .testTag("originalQuestion:confirmButton"),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = textColor,
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.ai_correction_select_confirm_button),
                        color = backgroundColor,
                    )
                }
            }
        }
    }
}

/**
 * Generic dropdown whose open state is owned by the caller. A tap requests onExpandedChange(true),
 * a dismiss request sends false, and choosing an item only calls onItemSelected, so the caller's
 * state must collapse the menu itself. A null selectedText shows the hint instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> DropdownSelector(
    modifier: Modifier = Modifier,
    label: String,
    selectedText: String?,
    hint: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    items: List<T>,
    itemLabel: (T) -> String,
    onItemSelected: (T) -> Unit,
    textColor: androidx.compose.ui.graphics.Color,
    borderColor: androidx.compose.ui.graphics.Color,
    enabled: Boolean = true,
) {
    val scheme = LocalAppV4Colors.current
    val labelColor = scheme.monotone2
    // Dark mode is read from the system uiMode night bits instead of the app theme, and it only
    // picks the menu's container colour.
    val isDark =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    // In dark mode the menu uses monotone7, so it stands apart from the monotone8 page background.
    // In light mode it shares that background and relies on its border and shadow.
    val containerBackground = if (isDark) scheme.monotone7 else scheme.monotone8
    val shape = RoundedCornerShape(8.dp)

    Box(
        modifier = modifier,
    ) {
        // セレクター本体
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, shape)
                .clip(shape)
                .then(
                    if (enabled) {
                        // Placed after clip so the ripple stays inside the rounded shape, and
                        // before padding so the padded area is also tappable.
                        Modifier.debouncedClickable { onExpandedChange(true) }
                    } else {
                        // When disabled, no click handling is added and the chevron icon below is
                        // hidden, so the field reads as fixed text.
                        Modifier
                    },
                )
                .padding(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // ラベル
                Text(
                    text = label,
                    color = labelColor,
                    fontSize = 11.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = selectedText ?: hint,
                    color = textColor,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            // The chevron appears only when the selector can be opened.
            if (enabled) {
                Icon(
                    painter = painterResource(R.drawable.down_v4),
                    contentDescription = "Dropdown",
                    modifier = Modifier.size(16.dp),
                    tint = textColor,
                )
            }
        }

        val dropdownScrollState = rememberScrollState()
        val scrollbarAlpha by rememberScrollbarAlpha(dropdownScrollState)

        // The menu is anchored to the surrounding Box. Its ScrollState is shared with the custom
        // scrollbar, so long item lists show a scroll indicator.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = Modifier
                .fillMaxWidth(fraction = 0.9f)
                .verticalScrollbar(dropdownScrollState, scheme.monotone4, scrollbarAlpha),
            scrollState = dropdownScrollState,
            shape = shape,
            containerColor = containerBackground,
            shadowElevation = 2.dp,
            border = BorderStroke(1.dp, scheme.monotone5.copy(alpha = 0.5f)),
        ) {
            // Each item forwards the item itself, not its label, so duplicate labels still map to
            // distinct selections.
            items.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(text = itemLabel(item), color = textColor)
                    },
                    onClick = { onItemSelected(item) },
                )
            }
        }
    }
}

/**
 * Fixed-height list row. The clickable modifier comes before height and padding, so the whole 46dp
 * row is the touch target, and weight(1f) on the title keeps the chevron visible when the title is
 * truncated.
 */
@Composable
private fun QuestionItem(
    question: AICorrectionQuestionCategoryResourceQuestions,
    onClick: () -> Unit,
    textColor: androidx.compose.ui.graphics.Color,
) {
    val iconColor = LocalAppV4Colors.current.monotone2

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable { onClick() }
            .height(46.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A long title is cut to one line with an ellipsis and never wraps.
        Text(
            text = question.title,
            modifier = Modifier.weight(1f),
            color = textColor,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(R.drawable.forward_default_v4),
            contentDescription = "Forward",
            modifier = Modifier.size(12.dp),
            tint = iconColor,
        )
    }
}

/**
 * Draws every question inside a single bordered and clipped card. Because this is a plain Column,
 * all items are composed at once, and an empty list draws only the empty border.
 */
@Composable
private fun QuestionList(
    modifier: Modifier = Modifier,
    questions: List<AICorrectionQuestionCategoryResourceQuestions>,
    onSelectQuestion: (AICorrectionQuestionCategoryResourceQuestions) -> Unit,
    textColor: androidx.compose.ui.graphics.Color,
    borderColor: androidx.compose.ui.graphics.Color,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
    ) {
        // Each row captures its own question, so a tap selects exactly that item.
        questions.forEachIndexed { index, question ->
            QuestionItem(
                question = question,
                onClick = { onSelectQuestion(question) },
                textColor = textColor,
            )
            // Dividers go only between rows: for three questions, lastIndex is 2, so dividers
            // follow indices 0 and 1 and none follows the last row.
            if (index < questions.lastIndex) {
                HorizontalDivider(thickness = 1.dp, color = borderColor)
            }
        }
    }
}

/**
 * Shows the parsed question text, then optional badges and an optional image. Each section is
 * skipped when its data is missing, and the spacer before it is skipped too.
 */
@Composable
private fun QuestionDetailCard(
    question: AICorrectionQuestionCategoryResourceQuestions,
    textColor: androidx.compose.ui.graphics.Color,
    borderColor: androidx.compose.ui.graphics.Color,
    onClickImage: (String) -> Unit,
) {
    val badgeBackgroundColor = LocalAppV4Colors.current.monotone7
    val contentFontSize = 16.sp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        // remember is keyed on the raw content, so parseQuestionContent runs again only when that
        // string changes, not on every recomposition.
        val parsedContent = remember(question.content) { parseQuestionContent(question.content) }
        // The line height is 1.6 times the font size, which for 16sp gives 25.6sp between
        // baselines.
        Text(
            text = parsedContent,
            color = textColor,
            fontSize = contentFontSize,
            lineHeight = contentFontSize * 1.6f,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )

        // Both formatters return null when their data is absent, and that null is what hides each
        // badge.
        val wordCountText =
            formatWordCount(question.minWordCount, question.maxWordCount)
        val timeLimitText =
            formatTimeLimit(question.timeLimitSeconds)

        // The badge row and its spacer appear only if at least one badge has text; with both null
        // the card moves straight to the image.
        if (wordCountText != null || timeLimitText != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The word-count badge is drawn first, so when both badges are present it sits to
                // the left of the time limit.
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

        // 画像
        val imageUrl = question.imageUrl
        // A null, empty or whitespace-only URL such as "  " skips the image and its spacer
        // entirely.
        if (!imageUrl.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Only the height is fixed, so ContentScale.Fit keeps the aspect ratio. A tap
                // passes the same URL up, and the screen then shows it in ImagePreviewDialog.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .height(IMAGE_MAX_SIZE)
                        .debouncedClickable { onClickImage(imageUrl) }
                        .testTag("originalQuestion:questionImage"),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

/**
 * Small pill that pairs a regular-weight label with a bold value on a monotone7 background.
 */
@Composable
private fun BadgeItem(
    label: String,
    value: String,
    textColor: androidx.compose.ui.graphics.Color,
    backgroundColor: androidx.compose.ui.graphics.Color,
) {
    // clip comes before background so the fill takes the rounded 4dp corners.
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
 * Builds the selection step from up to three sections: the rank dropdown, the category dropdown
 * and the question list. Each is gated by its own visibility flag in state, so the view model
 * decides the order in which they appear.
 */
@Composable
internal fun SelectionContent(
    modifier: Modifier = Modifier,
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: androidx.compose.ui.graphics.Color,
    borderColor: androidx.compose.ui.graphics.Color,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
    ) {
        // ランクドロップダウン
        if (state.isRankDropdownVisible) {
            // The label comes from state.rankLabelName instead of a string resource, so the view
            // model decides its text.
            DropdownSelector(
                modifier = Modifier.testTag("originalQuestion:rankDropdown"),
                label = state.rankLabelName,
                selectedText = state.selectedRank?.name,
                hint = stringResource(R.string.ai_correction_select_hint),
                expanded = state.isRankDropdownExpanded,
                onExpandedChange = { expanded ->
                    if (expanded) {
                        // Opening and closing the menu become separate intents, and the view model
                        // then toggles isRankDropdownExpanded.
                        onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickRankDropdown)
                    } else {
                        onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissRankDropdown)
                    }
                },
                items = state.ranks,
                itemLabel = { it.name },
                onItemSelected = { onIntent(AiCorrectionQuestionSelectContract.Intent.OnSelectRank(it)) },
                textColor = textColor,
                borderColor = borderColor,
            )
        }

        // カテゴリドロップダウン
        if (state.isCategoryDropdownVisible) {
            // Each spacer sits inside its section's condition, so a hidden section leaves no gap
            // of its own.
            Spacer(modifier = Modifier.height(16.dp))

            DropdownSelector(
                modifier = Modifier.testTag("originalQuestion:categoryDropdown"),
                label = stringResource(R.string.ai_correction_select_category_label),
                selectedText = state.selectedCategory?.name,
                hint = stringResource(R.string.ai_correction_select_hint),
                expanded = state.isCategoryDropdownExpanded,
                onExpandedChange = { expanded ->
                    if (expanded) {
                        // Same open and dismiss split as the rank dropdown, feeding
                        // isCategoryDropdownExpanded.
                        onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickCategoryDropdown)
                    } else {
                        onIntent(AiCorrectionQuestionSelectContract.Intent.OnDismissCategoryDropdown)
                    }
                },
                items = state.categories,
                itemLabel = { it.name },
                onItemSelected = { onIntent(AiCorrectionQuestionSelectContract.Intent.OnSelectCategory(it)) },
                textColor = textColor,
                borderColor = borderColor,
            )
        }

        // 問題リスト
        if (state.isQuestionListVisible) {
            Spacer(modifier = Modifier.height(16.dp))

            // The list area takes weight(1f) of the remaining height and scrolls on its own, so
            // the dropdowns above stay in place while the questions scroll.
            val scrollState = rememberScrollState()
            val scrollbarAlpha by rememberScrollbarAlpha(scrollState)

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScrollbar(scrollState, LocalAppV4Colors.current.monotone4, scrollbarAlpha)
                    .verticalScroll(scrollState),
            ) {
                // Selecting a question only sends OnSelectQuestion; the move to the confirm step
                // happens when the view model changes currentStep.
                QuestionList(
                    modifier = Modifier.testTag("originalQuestion:questionList"),
                    questions = state.questions,
                    onSelectQuestion = { onIntent(AiCorrectionQuestionSelectContract.Intent.OnSelectQuestion(it)) },
                    textColor = textColor,
                    borderColor = borderColor,
                )
            }
        }
    }
}

/**
 * OK confirms leaving and Cancel dismisses. Neither acts directly, since both only forward the
 * callbacks the screen turns into intents.
 */
@Composable
private fun ExitConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    TightDialog(
        title = null,
        message = stringResource(R.string.ai_correction_select_exit_confirm),
        confirmText = stringResource(R.string.ok),
        dismissText = stringResource(R.string.cancel),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

private fun formatWordCount(
    minChars: Int?,
    maxChars: Int?,
): String? {
    // With both bounds null this returns null before the when block, so the branches below always
    // have at least one bound.
    if (minChars == null && maxChars == null) return null
    return when {
        minChars != null && maxChars != null -> {
            "$minChars\u301c$maxChars"
        }

        minChars != null -> "$minChars\u301c"
        maxChars != null -> "\u301c$maxChars"
        else -> null
    }
}

/**
 * Splits seconds into whole minutes and the remainder, without zero padding or an hours unit. For
 * example, 90 gives "1分30秒", 65 gives "1分5秒" and 3600 gives "60分0秒".
 */
private fun formatTimeLimit(timeLimitSeconds: Int?): String? {
    // Only null hides the badge; 0 still produces "0分0秒".
    timeLimitSeconds ?: return null
    val minutes = timeLimitSeconds / 60
    val seconds = timeLimitSeconds % 60
    return "${minutes}分${seconds}秒"
}
