/*
 * Renders one AI chat message as a bubble holding the English text, a row of play, translate and
 * reaction controls, and a Japanese translation panel that expands and collapses. AiBubble reads
 * the message state from BubbleSub.AiBubble and hands parts of it to AiBubbleButtonRow and
 * TranslationPanelVisibility; user actions leave only through the callbacks, and the only state
 * kept here is animation state. The same TranslationState value decides the toggle button's icon,
 * label and clickability and whether the panel is shown, so the button and the panel always agree.
 * translationAboveButtons picks one of two call sites for the panel, and only one of them runs.
 * Preview functions at the end render one state each.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

/**
 * Most parameters are optional styling that is passed straight down; compact removes fillMaxWidth
 * from both the English text and the button row, so the bubble wraps its content instead of taking
 * the full width.
 */
@Composable
fun AiBubble(
    localId: String,
    sub: BubbleSub.AiBubble,
    onReplay: () -> Unit,
    onTranslate: () -> Unit,
    modifier: Modifier = Modifier,
    skipTranslationAnimation: Boolean = false,
    onReaction: (FreeTalkReaction) -> Unit = {},
    playEnabled: Boolean = true,
    reactionsEnabled: Boolean = true,
    cornerRadius: Dp = 24.dp,
    contentPadding: Dp = 12.dp,
    /** null のとき monotone7 を背景色に使う */
    color: Color? = null,
    fontWeight: FontWeight = FontWeight.Normal,
    topPadding: Dp = 8.dp,
    textLineHeight: TextUnit = 19.2.sp,
    compact: Boolean = false,
    translationAboveButtons: Boolean = false,
    hideTranslationToggleWhenShown: Boolean = false,
    translationToggleEnabled: Boolean = true,
    buttonColor: Color? = null,
    disabledButtonColor: Color? = null,
    disabledIconColor: Color? = null,
    dividerColor: Color? = null,
    textColor: Color? = null,
    extraContent: (@Composable RowScope.() -> Unit)? = null,
    buttonSpacing: Dp = 12.dp,
) {
    // Colors come from the theme composition local, so a theme change recomposes the bubble with
    // the new palette.
    val colors = LocalAppV4Colors.current
    val bg = color ?: colors.monotone7
    // Modifier order matters: clip comes before background so the fill follows the bubble shape,
    // and padding comes after background so the padding area is filled too; the per-localId test
    // tag lets tests tell bubbles apart.
    Column(
        modifier = modifier
            // 左上だけ角を立てた吹き出し形
            .clip(RoundedCornerShape(0.dp, cornerRadius, cornerRadius, cornerRadius))
            .background(bg)
            .padding(contentPadding)
            .testTag(TestTags.aiBubbleTag(localId)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The English text always uses monotone1, 16sp and Medium weight; the textColor,
        // fontWeight and textLineHeight parameters apply only to the translation panel.
        Text(
            text = sub.englishText,
            modifier = if (!compact) Modifier.fillMaxWidth() else Modifier,
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 25.6.sp,
        )
        // With translationAboveButtons true the order is text, panel, 12dp spacer, buttons. With
        // the default false it is text, 12dp spacer, buttons, panel. The panel adds its own 12dp
        // gap only while visible.
        if (translationAboveButtons) {
            TranslationPanelVisibility(
                translation = sub.translation,
                localId = localId,
                skipAnimation = skipTranslationAnimation,
                fontWeight = fontWeight,
                topPadding = topPadding,
                textLineHeight = textLineHeight,
                dividerColor = dividerColor,
                textColor = textColor,
            )
        }
        // This gap is always present, whether or not the translation panel is showing.
        Spacer(Modifier.height(12.dp))
        // fillWidth is the inverse of compact; the row receives the whole translation state, not
        // just its visibility, so the toggle can show loading, error and shown variants.
        AiBubbleButtonRow(
            localId = localId,
            playing = sub.playing,
            playError = sub.playError,
            state = sub.translation,
            reaction = sub.reaction,
            onReplay = onReplay,
            onTranslate = onTranslate,
            onReaction = onReaction,
            playEnabled = playEnabled,
            reactionsEnabled = reactionsEnabled,
            fillWidth = !compact,
            hideToggleWhenShown = hideTranslationToggleWhenShown,
            translationToggleEnabled = translationToggleEnabled,
            buttonColor = buttonColor,
            disabledButtonColor = disabledButtonColor,
            disabledIconColor = disabledIconColor,
            extraContent = extraContent,
            spacing = buttonSpacing,
        )
        if (!translationAboveButtons) {
            TranslationPanelVisibility(
                translation = sub.translation,
                localId = localId,
                skipAnimation = skipTranslationAnimation,
                fontWeight = fontWeight,
                topPadding = topPadding,
                textLineHeight = textLineHeight,
                dividerColor = dividerColor,
                textColor = textColor,
            )
        }
    }
}


/**
 * Lays out the controls left to right: replay, then the optional translation toggle, then either
 * the caller's extra content or the good/bad reaction buttons.
 */
@Composable
private fun AiBubbleButtonRow(
    localId: String,
    playing: Boolean,
    playError: Boolean,
    state: TranslationState,
    reaction: FreeTalkReaction?,
    onReplay: () -> Unit,
    onTranslate: () -> Unit,
    onReaction: (FreeTalkReaction) -> Unit,
    modifier: Modifier = Modifier,
    playEnabled: Boolean = true,
    reactionsEnabled: Boolean = true,
    fillWidth: Boolean = true,
    hideToggleWhenShown: Boolean = false,
    translationToggleEnabled: Boolean = true,
    buttonColor: Color? = null,
    disabledButtonColor: Color? = null,
    disabledIconColor: Color? = null,
    extraContent: (@Composable RowScope.() -> Unit)? = null,
    spacing: Dp = 12.dp,
) {
    // fillMaxWidth is added on top of the caller's modifier, so any modifier passed in is kept in
    // both cases.
    val rowModifier = if (fillWidth) modifier.fillMaxWidth() else modifier
    // spacedBy puts the gap only between children that are actually emitted, so a hidden toggle
    // leaves no empty slot.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ReplayButton(
            localId = localId,
            playing = playing,
            playError = playError,
            onClick = onReplay,
            enabled = playEnabled,
            color = buttonColor,
            disabledColor = disabledButtonColor,
            disabledIconColor = disabledIconColor,
        )
        // The toggle is hidden only when hideToggleWhenShown is set and the state is Shown,
        // whatever its visible flag; for example hide=true with Shown(visible=false) hides it,
        // while hide=true with None or Error keeps it.
        if (!hideToggleWhenShown || state !is TranslationState.Shown) {
            TranslationToggleButton(
                localId = localId,
                state = state,
                onClick = onTranslate,
                enabled = translationToggleEnabled,
                color = buttonColor,
            )
        }
        // Extra content replaces the reaction buttons completely, so reaction, onReaction and
        // reactionsEnabled have no effect when it is given; it is called with the Row as receiver
        // so it can use RowScope modifiers such as weight.
        if (extraContent != null) {
            extraContent(this)
        } else {
            ReactionButtons(
                reaction = reaction,
                onReaction = onReaction,
                goodTag = TestTags.aiBubbleGoodTag(localId),
                badTag = TestTags.aiBubbleBadTag(localId),
                enabled = reactionsEnabled,
            )
        }
    }
}

/**
 * The outer Box exists only so the warning overlay can be stacked over the 32dp circular button.
 */
@Composable
private fun ReplayButton(
    localId: String,
    playing: Boolean,
    playError: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color? = null,
    disabledColor: Color? = null,
    disabledIconColor: Color? = null,
) {
    val colors = LocalAppV4Colors.current
    // Order decides priority: an error label wins over playing, so playError=true with
    // playing=true still announces the error.
    val labelRes = when {
        playError -> R.string.freetalk_a11y_ai_bubble_play_error
        playing -> R.string.freetalk_a11y_ai_bubble_replay_from_start
        else -> R.string.freetalk_a11y_ai_bubble_play
    }
    Box(modifier = modifier) {
        // When disabled, the button falls back to disabledColor or transparent and the click
        // handler is turned off; when enabled, it uses the given color or monotone6.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(
                    if (enabled) (color ?: colors.monotone6) else (disabledColor ?: Color.Transparent),
                )
                .debouncedClickable(enabled = enabled, onClick = onClick)
                .testTag(TestTags.aiBubblePlayTag(localId)),
            contentAlignment = Alignment.Center,
        ) {
            // The accessibility label changes with playback state while the icon stays the same;
            // when disabled, the tint falls back to disabledIconColor or monotone5.
            Icon(
                painter = painterResource(R.drawable.playerplaynoborder_v4),
                contentDescription = stringResource(labelRes),
                modifier = Modifier.size(16.dp),
                tint = if (enabled) colors.monotone1 else (disabledIconColor ?: colors.monotone5),
            )
        }
        // The overlay has no content description because labelRes already announces the error; the
        // -4dp x offset pushes it partly past the circle's left edge, and the outer Box does not
        // clip it.
        if (playError) {
            // warning を replay アイコンにオーバーレイ（playError 時のみ）
            Icon(
                painter = painterResource(DesignR.drawable.warning_default_v4),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = (-4).dp, y = 0.dp)
                    .size(16.dp)
                    .testTag(TestTags.aiBubblePlayErrorTag(localId)),
                tint = colors.yellowPizazz,
            )
        }
    }
}

/**
 * Wraps the translation panel in AnimatedVisibility, with the panel's show and hide timing taken
 * from skipAnimation.
 */
@Composable
private fun TranslationPanelVisibility(
    translation: TranslationState,
    localId: String,
    skipAnimation: Boolean,
    fontWeight: FontWeight,
    topPadding: Dp,
    textLineHeight: TextUnit,
    dividerColor: Color?,
    textColor: Color?,
) {
    // Entering expands from the top and fades in over 300ms; when skipAnimation is set, no
    // transition is used and the panel appears at once.
    val enter = if (skipAnimation) {
        EnterTransition.None
    } else {
        expandVertically(animationSpec = tween(300), expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(300))
    }
    // Exiting only shrinks toward the top, over 220ms, with no fade-out; when skipAnimation is
    // set, it disappears at once.
    val exit = if (skipAnimation) {
        ExitTransition.None
    } else {
        shrinkVertically(animationSpec = tween(220), shrinkTowards = Alignment.Top)
    }
    // Visible only for Shown with visible=true; None, Loading, Error and Shown(visible=false) all
    // keep the panel hidden.
    AnimatedVisibility(
        visible = translation is TranslationState.Shown && translation.visible,
        enter = enter,
        exit = exit,
    ) {
        // The smart cast from the visible check does not carry into this lambda, so the state is
        // cast again; if it is not Shown, the content draws nothing.
        val shown = translation as? TranslationState.Shown ?: return@AnimatedVisibility
        Column(modifier = Modifier) {
            // The spacer sits inside the animated content, so the gap grows and shrinks with the
            // panel instead of staying behind when it is hidden.
            Spacer(Modifier.height(12.dp))
            TranslationPanel(
                japaneseText = shown.japaneseText,
                localId = localId,
                fontWeight = fontWeight,
                topPadding = topPadding,
                lineHeight = textLineHeight,
                dividerColor = dividerColor,
                textColor = textColor,
            )
        }
    }
}

/**
 * The button's look and clickability come from the translation state; onClick is the only output,
 * and the state itself is changed elsewhere.
 */
@Composable
private fun TranslationToggleButton(
    localId: String,
    state: TranslationState,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color? = null,
) {
    val colors = LocalAppV4Colors.current
    // Shown with visible=false uses the same label as None, because both mean the translation is
    // not currently on screen.
    val labelRes = when (state) {
        is TranslationState.None -> R.string.freetalk_a11y_translation_toggle
        is TranslationState.Loading -> R.string.freetalk_a11y_translation_loading
        is TranslationState.Shown -> if (state.visible) {
            R.string.freetalk_a11y_translation_shown
        } else {
            R.string.freetalk_a11y_translation_toggle
        }
        is TranslationState.Error -> R.string.freetalk_a11y_translation_error
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ) {
        val isLoading = state is TranslationState.Loading
        val isShown = state is TranslationState.Shown
        // The cast cannot fail because the && short-circuits when isShown is false.
        val shownVisible = isShown && (state as TranslationState.Shown).visible
        // Loading 中は押せない。Shown のときは enabled に従う
        val clickEnabled = !isLoading && (enabled || !isShown)
        // During loading the circle background is transparent, so only the spinner is visible.
        val background = if (isLoading) Color.Transparent else (color ?: colors.monotone6)
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(background)
                .debouncedClickable(enabled = clickEnabled, onClick = onClick)
                .testTag(TestTags.aiBubbleTranslateTag(localId)),
            contentAlignment = Alignment.Center,
        ) {
            when (state) {
                is TranslationState.Loading -> {
                    // The infinite transition exists only while the state is Loading; leaving that
                    // branch removes it from composition and stops the animation.
                    val spinTransition = rememberInfiniteTransition(label = "freetalk_translation_spinner")
                    // The angle goes linearly from 0 to 360 every 1000ms and then restarts, so the
                    // spinner turns at a steady 360 degrees per second with no reverse.
                    val spinAngle by spinTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 1_000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart,
                        ),
                        label = "freetalk_translation_spinner_angle",
                    )
                    // The 24dp spinner box is centered in the 32dp circle and carries its own test
                    // tag, so tests can detect the loading state apart from the button.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .testTag(TestTags.aiBubbleTranslationLoadingTag(localId)),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_freetalk_spinner),
                            contentDescription = stringResource(labelRes),
                            modifier = Modifier
                                .size(24.dp)
                                .rotate(spinAngle),
                            // Unspecified で drawable 内部の色をそのまま使う
                            tint = Color.Unspecified,
                        )
                    }
                }
                is TranslationState.None, is TranslationState.Shown, is TranslationState.Error -> {
                    // The tint switches to monotone3 only when the translation is shown and
                    // visible; None, Error and hidden Shown all use monotone1.
                    Icon(
                        painter = painterResource(DesignR.drawable.translation_v4),
                        contentDescription = stringResource(labelRes),
                        modifier = Modifier.size(16.dp),
                        tint = if (shownVisible) colors.monotone3 else colors.monotone1,
                    )
                }
            }
        }
        // The error warning uses the same bottom-start placement, -4dp offset and color as the
        // replay button's overlay, and its own test tag.
        if (state is TranslationState.Error) {
            Icon(
                painter = painterResource(DesignR.drawable.warning_default_v4),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = (-4).dp, y = 0.dp)
                    .size(16.dp)
                    .testTag(TestTags.aiBubbleTranslationErrorTag(localId)),
                tint = colors.yellowPizazz,
            )
        }
    }
}

/**
 * The previews share the same text and no-op callbacks and differ only in the state fields set, so
 * each one isolates a single visual state.
 */
@Preview
@Composable
private fun AiBubbleIdlePreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.None,
        ),
        onReplay = {},
        onTranslate = {},
    )
}

/**
 * With playing=true, only the replay button's accessibility label changes; the icon looks the same
 * as in the idle preview.
 */
@Preview
@Composable
private fun AiBubblePlayingPreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.None,
            playing = true,
        ),
        onReplay = {},
        onTranslate = {},
    )
}

/**
 * With playError=true, the yellow warning overlay appears on the replay button.
 */
@Preview
@Composable
private fun AiBubblePlayErrorPreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.None,
            playError = true,
        ),
        onReplay = {},
        onTranslate = {},
    )
}

/**
 * With playEnabled=false, the replay button has a transparent background, a monotone5 icon and no
 * click handling.
 */
@Preview
@Composable
private fun AiBubblePlayDisabledPreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.None,
        ),
        onReplay = {},
        onTranslate = {},
        playEnabled = false,
    )
}

/**
 * With Loading, the toggle shows the rotating spinner on a transparent background and cannot be
 * clicked.
 */
@Preview
@Composable
private fun AiBubbleTranslationLoadingPreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.Loading,
        ),
        onReplay = {},
        onTranslate = {},
    )
}

/**
 * With Shown(visible=true), the panel shows below the buttons from the first frame, because
 * AnimatedVisibility that starts visible plays no enter transition, and the toggle icon is tinted
 * monotone3.
 */
@Preview
@Composable
private fun AiBubbleTranslationShownPreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.Shown(japaneseText = "週末はどうでしたか？", visible = true),
        ),
        onReplay = {},
        onTranslate = {},
    )
}

/**
 * With Error, the toggle keeps its normal icon, stays clickable and gets the warning overlay; the
 * translation panel stays hidden.
 */
@Preview
@Composable
private fun AiBubbleTranslationErrorPreview() = AppV4Theme {
    AiBubble(
        localId = "preview",
        sub = BubbleSub.AiBubble(
            englishText = "How was your weekend?",
            audioUrl = "",
            translation = TranslationState.Error,
        ),
        onReplay = {},
        onTranslate = {},
    )
}
