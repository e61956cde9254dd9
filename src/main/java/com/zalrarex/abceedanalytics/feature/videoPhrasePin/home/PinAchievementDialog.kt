/*
 * Shows a full-screen achievement dialog that plays a timed celebration on entry and fades out on
 * exit. A three-phase transition (Before, Shown, Exiting) drives the overlay and card alphas,
 * while one coroutine fires the sound, confetti and symbol cues at fixed offsets and another
 * reports the end of the exit after a fixed wait. Whether the entrance plays is fixed at first
 * composition from hasEntered, so a remount after the entrance shows everything at once. Closing
 * is enabled only once the stats fade has started and no exit is running, and it goes through
 * either the close button or the BackHandler.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import kotlinx.coroutines.delay

/**
 * Back-press and outside-tap dismissal are turned off, so the only ways to close are the close
 * button and the BackHandler inside, and both wait for closable; the two window flags let the
 * content fill the whole window.
 */
@Composable
fun PinAchievementDialog(
    achievement: HomePhraseLearningPinContract.AchievementUiState,
    onSoundCue: () -> Unit,
    onCloseClick: () -> Unit,
    onExitFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Dialog(
        onDismissRequest = onCloseClick,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        PinAchievementDialogContent(
            achievement = achievement,
            onSoundCue = onSoundCue,
            onCloseClick = onCloseClick,
            onExitFinished = onExitFinished,
            modifier = modifier,
        )
    }
}

/** お祝い要素の表示タイミング。 */
private enum class EntranceCue(
    val atMillis: Long,
) {
    /**
     * Times are offsets from the start of the cue loop: sound at 200 ms, confetti at 270 ms,
     * symbol at 600 ms.
     */
    Sound(SoundCueDelayMillis),
    Confetti(ConfettiDelayMillis),
    Symbol(SymbolStartDelayMillis),
}

/**
 * Stacks the dimming overlay, the looping confetti and the card in that order, and multiplies each
 * by layerAlpha so that they fade in and out together.
 */
@Composable
private fun PinAchievementDialogContent(
    achievement: HomePhraseLearningPinContract.AchievementUiState,
    onSoundCue: () -> Unit,
    onCloseClick: () -> Unit,
    onExitFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val kind = achievement.kind
    val isExiting = achievement.isExiting

    // 初回表示（Before）か復帰表示（Shown）かは「mount 時点で hasEntered かどうか」で決まる。
    val skipsEntrance = remember { achievement.hasEntered }
    // Starting in Shown on a remount means Shown is both the start and the target, so no alpha
    // animates; starting in Before makes the move to Shown play the full entrance.
    val transitionState = remember { MutableTransitionState(if (skipsEntrance) Phase.Shown else Phase.Before) }
    // Reassigned on every recomposition, so when isExiting turns true the transition starts
    // heading to Exiting.
    transitionState.targetState = if (isExiting) Phase.Exiting else Phase.Shown
    val transition = rememberTransition(transitionState, label = "achievement")

    // This is 1 only in Shown, so it drops to 0 on exit over 400 ms; on entry it waits 30 ms and
    // then rises over 240 ms, reaching full opacity at 270 ms, the same moment the confetti cue
    // fires.
    val layerAlpha by transition.animateFloat(
        transitionSpec = {
            if (targetState == Phase.Exiting) {
                // 退場は easeOut でフェードアウトする
                tween(durationMillis = 400, easing = PinEaseOut)
            } else {
                // オーバーレイ（背景＋紙吹雪）は Shown へ入るとき常にフェードインする
                tween(
                    durationMillis = OverlayFadeInDurationMillis,
                    delayMillis = OverlayFadeInDelayMillis.toInt(),
                    easing = PinEaseInOut,
                )
            }
        },
        label = "layerAlpha",
    ) { phase -> if (phase == Phase.Shown) 1f else 0f }
    // These three alphas are 0 only in Before, so they stay at 1 while exiting, and the exit fade
    // comes from layerAlpha alone.
    val masteredLabelAlpha by transition.animateFloat(
        transitionSpec = { entranceTween(MasteredLabelFadeInDurationMillis, MasteredLabelDelayMillis) },
        label = "masteredLabelAlpha",
    ) { phase -> if (phase == Phase.Before) 0f else 1f }
    val titleAlpha by transition.animateFloat(
        transitionSpec = { entranceTween(TitleFadeInDurationMillis, TitleFadeInDelayMillis) },
        label = "titleAlpha",
    ) { phase -> if (phase == Phase.Before) 0f else 1f }
    val statsAlpha by transition.animateFloat(
        transitionSpec = { entranceTween(StatsFadeInDurationMillis, StatsFadeInDelayMillis) },
        label = "statsAlpha",
    ) { phase -> if (phase == Phase.Before) 0f else 1f }

    // On a fresh entrance this turns true just after 1800 ms, when statsAlpha first rises above 0;
    // on a remount it is true at once. It turns false as soon as exiting begins, so a second close
    // cannot be sent during the fade.
    val closable = statsAlpha > 0f && !isExiting

    // Seeded from skipsEntrance, so on a remount the symbol and confetti appear at once instead of
    // waiting for cues that will not fire.
    var showsSymbol by remember { mutableStateOf(skipsEntrance) }
    var showsConfetti by remember { mutableStateOf(skipsEntrance) }

    // rememberUpdatedState: エフェクト実行中もコールバックの最新値を参照する
    val currentSoundCue by rememberUpdatedState(onSoundCue)
    val currentExitFinished by rememberUpdatedState(onExitFinished)

    // お祝い要素はダイアログ生存中 1 度だけタイムラインで表示する（復帰 mount では再生しない）
    LaunchedEffect(kind) {
        // The loop is keyed on kind, so if kind changes while mounted the loop runs again and
        // calls the sound cue again; the two show flags are never set back to false.
        if (skipsEntrance) return@LaunchedEffect
        var elapsed = 0L
        for (cue in EntranceCues) {
            // Each wait is the gap from the previous cue: 200, then 70, then 330 ms, so every cue
            // fires at its absolute offset. This relies on EntranceCues being sorted by time.
            delay(cue.atMillis - elapsed)
            elapsed = cue.atMillis
            when (cue) {
                EntranceCue.Sound -> currentSoundCue()
                EntranceCue.Confetti -> showsConfetti = true
                EntranceCue.Symbol -> showsSymbol = true
            }
        }
    }

    // 退場フェード開始から待機後に終了を通知する
    LaunchedEffect(transition.targetState) {
        // A change of target cancels this coroutine, so if isExiting turns back to false within
        // the wait, onExitFinished is not called.
        if (transition.targetState != Phase.Exiting) return@LaunchedEffect
        // At 350 ms the 400 ms fade-out is not finished yet, so the end of the exit is reported
        // while the layer is still slightly visible.
        delay(ExitToCardChangeDelayMillis)
        currentExitFinished()
    }

    // Because the dialog ignores back presses, a back press does nothing until closable is true.
    BackHandler(enabled = closable) { onCloseClick() }

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // 黒オーバーレイを全面に敷く
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(layerAlpha)
                .background(colors.systemBlack1.copy(alpha = OverlayOpacity)),
        )
        // The width is capped at 440 dp and the height follows from the aspect ratio, so at the
        // cap the confetti is about 440 / 0.727 ≈ 605 dp tall, centred on the card.
        if (showsConfetti) {
            PinAchievementLottieView(
                assetPath = kind.confettiAssetPath,
                loop = true,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .widthIn(max = ConfettiMaxWidth)
                    .aspectRatio(ConfettiAspectRatio)
                    .alpha(layerAlpha),
            )
        }

        AchievementCard(
            achievement = achievement,
            showsSymbol = showsSymbol,
            masteredLabelAlpha = masteredLabelAlpha,
            titleAlpha = titleAlpha,
            statsAlpha = statsAlpha,
            closable = closable,
            onCloseClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(layerAlpha),
        )
    }
}

/** 達成カード本体。 */
@Composable
private fun AchievementCard(
    achievement: HomePhraseLearningPinContract.AchievementUiState,
    showsSymbol: Boolean,
    masteredLabelAlpha: Float,
    titleAlpha: Float,
    statsAlpha: Float,
    closable: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Resolved once here and used both in the Mastered title and in the badge, so the two always
    // show the same text.
    val levelLabel = stringResource(achievement.level.labelResId)
    Column(
        modifier = modifier
            .width(DialogWidth)
            .clip(RoundedCornerShape(size = 16.dp))
            .background(color = colors.monotone8)
            .padding(all = DialogPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This when covers both kinds with no else branch, so adding a kind makes this fail to
        // compile until it is handled, along with the two asset-path getters.
        val titleText = when (achievement.kind) {
            HomePhraseLearningPinContract.AchievementUiState.Kind.AllSceneClear ->
                stringResource(R.string.video_phrase_pin_home_achievement_all_scene_clear_title)
            HomePhraseLearningPinContract.AchievementUiState.Kind.Mastered ->
                stringResource(R.string.video_phrase_pin_home_achievement_mastered_title, levelLabel)
        }
        Text(
            text = titleText,
            modifier = Modifier.alpha(titleAlpha),
            color = colors.monotone1,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 33.6.sp,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(
                R.string.video_phrase_pin_home_achievement_solved_count,
                achievement.solvedQuestionCount,
            ),
            modifier = Modifier.alpha(statsAlpha),
            color = colors.monotone2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
        )
        Spacer(Modifier.height(16.dp))
        AchievementSymbol(
            achievement = achievement,
            showsSymbol = showsSymbol,
            masteredLabelAlpha = masteredLabelAlpha,
            levelLabel = levelLabel,
        )
        // The button is laid out from the start but stays invisible through statsAlpha; the click
        // is enabled only by closable, which keeps it from acting before it shows.
        Box(
            modifier = Modifier
                .size(width = 80.dp, height = 32.dp)
                .clip(RoundedCornerShape(size = 8.dp))
                .alpha(statsAlpha)
                .semantics { role = Role.Button }
                .debouncedClickable(enabled = closable) { onCloseClick() }
                .testTag("home_pin_achievement_close_button"),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.video_phrase_pin_home_achievement_close),
                color = colors.monotone2,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 14.sp,
            )
        }
    }
}

/** 中央シンボル＋「マスター」完了のみ level ラベル。 */
@Composable
private fun AchievementSymbol(
    achievement: HomePhraseLearningPinContract.AchievementUiState,
    showsSymbol: Boolean,
    masteredLabelAlpha: Float,
    levelLabel: String,
    modifier: Modifier = Modifier,
) {
    // The fixed 201×150 dp box keeps the card the same height before and after the symbol
    // animation appears.
    Box(
        modifier = modifier.size(width = SymbolWidth, height = SymbolHeight),
    ) {
        if (showsSymbol) {
            // Plays once and then stays on its last frame area, unlike the looping confetti.
            PinAchievementLottieView(
                assetPath = achievement.kind.symbolAssetPath,
                loop = false,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Drawn after the symbol so the badge sits on top of it, and shown only for Mastered.
        if (achievement.kind == HomePhraseLearningPinContract.AchievementUiState.Kind.Mastered) {
            MasteredLevelLabel(
                levelLabel = levelLabel,
                alpha = masteredLabelAlpha,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * 「マスター」完了シンボル上の level ラベルバッジ。
 */
@Composable
private fun MasteredLevelLabel(
    levelLabel: String,
    alpha: Float,
    modifier: Modifier = Modifier,
) {
    AppV4Theme(false) {
        val colors = LocalAppV4Colors.current
        // 3 文字以上のラベルはバッジから溢れないよう低めのサイズにする
        val labelFontSize = if (levelLabel.length >= MasteredLabelLongLength) {
            MasteredLabelLongFontSize
        } else {
            MasteredLabelFontSize
        }
        // The sizes are given in dp and turned into sp through the current density, so the badge
        // text keeps the same pixel size whatever the user's font scale is; at a font scale of 2,
        // 28 dp becomes 14 sp.
        val labelTextFontSize = with(LocalDensity.current) { labelFontSize.toSp() }
        Box(
            modifier = modifier.alpha(alpha),
        ) {
            // The amber backing spans from 47 to 77 dp down and is 81 dp wide; the text starts 5
            // dp higher, at 42 dp, with a line height of 1.4 times its size (28 × 1.4 = 39.2), so
            // the glyphs sit centred over the backing.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = MasteredLabelBackingTop)
                    .size(width = MasteredLabelBackingWidth, height = MasteredLabelBackingHeight)
                    .background(color = colors.yellowAmber),
            )
            // No wrapping, one line and a width cap at the backing's width keep longer labels
            // within the badge width instead of growing it.
            Text(
                text = levelLabel,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = MasteredLabelTop)
                    .widthIn(max = MasteredLabelBackingWidth),
                color = colors.monotone1,
                fontSize = labelTextFontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = labelTextFontSize * MasteredLabelLineHeightRatio,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/** お祝い要素のタイムライン（時刻順）。 */
private val EntranceCues: List<EntranceCue> = EntranceCue.entries.sortedBy { it.atMillis }

/** 紙吹雪の幅上限。 */
private val ConfettiMaxWidth = 440.dp

/**
 * This is the confetti view's width-to-height ratio, and it makes the view taller than it is wide.
 */
private const val ConfettiAspectRatio = 0.72727275f

private const val SoundCueDelayMillis = 200L

private const val ConfettiDelayMillis = 270L

/** 中央シンボル表示開始。 */
private const val SymbolStartDelayMillis = 600L

/**
 * Measured from the start of the transition, this is 470 ms after the symbol cue, and the label is
 * fully shown at 1170 ms.
 */
private const val MasteredLabelDelayMillis = 1070L

private const val MasteredLabelFadeInDurationMillis = 100

/** 達成カードのフェードイン。 */
private const val TitleFadeInDelayMillis = 1240L

/**
 * The title ends its fade at 1240 + 360 = 1600 ms.
 */
private const val TitleFadeInDurationMillis = 360

/** 正解数表示と閉じるボタンのフェードイン開始。 */
private const val StatsFadeInDelayMillis = 1800L

/**
 * The stats and close button finish fading in at 1800 + 140 = 1940 ms, which is the end of the
 * fresh entrance.
 */
private const val StatsFadeInDurationMillis = 140

/** 達成オーバーレイのフェードイン。 */
private const val OverlayFadeInDurationMillis = 240

/** オーバーレイのフェードイン開始遅延。 */
private const val OverlayFadeInDelayMillis = 30L

/** 退場フェード開始から終了通知までの待機時間。 */
private const val ExitToCardChangeDelayMillis = 350L

/** オーバーレイの黒の不透明度。 */
private const val OverlayOpacity = 0.6f

/**
 * With 16 dp padding on each side, 281 dp of content width is left, which fits the 201 dp symbol
 * box.
 */
private val DialogWidth = 313.dp

private val DialogPadding = 16.dp

private val SymbolWidth = 201.dp

private val SymbolHeight = 150.dp

private val MasteredLabelTop = 42.dp

/**
 * Used for labels of one or two characters; labels of three or more use the 24 dp size instead.
 */
private val MasteredLabelFontSize = 28.dp

/** 3 文字以上の長ラベル用。 */
private val MasteredLabelLongFontSize = 24.dp

private val MasteredLabelBackingTop = 47.dp

/**
 * This sets both the amber backing width and the text's maximum width, so the two stay aligned.
 */
private val MasteredLabelBackingWidth = 81.dp

private val MasteredLabelBackingHeight = 30.dp

/**
 * Multiplied by the converted font size, so at the long size the line height is 24 × 1.4 = 33.6.
 */
private const val MasteredLabelLineHeightRatio = 1.4f

/** これ以上の文字数のラベルはバッジから溢れるため低めのフォントサイズを適用する */
private const val MasteredLabelLongLength = 3

/**
 * Each kind pairs a background asset that loops behind the card with a symbol asset that plays
 * once inside it; these paths are passed unchanged to PinAchievementLottieView.
 */
private const val AllSceneClearConfettiAsset = "lottie/clear_bg_sparkling.json"

private const val AllSceneClearSymbolAsset = "lottie/clear.json"

private const val MasteredConfettiAsset = "lottie/complete_bg_firework.json"

private const val MasteredSymbolAsset = "lottie/complete.json"

/** 達成種別に応じた紙吹雪アニメーションのアセットパス。 */
private val HomePhraseLearningPinContract.AchievementUiState.Kind.confettiAssetPath: String
    get() = when (this) {
        // Picks the looping background asset for the given kind.
        HomePhraseLearningPinContract.AchievementUiState.Kind.AllSceneClear -> AllSceneClearConfettiAsset
        HomePhraseLearningPinContract.AchievementUiState.Kind.Mastered -> MasteredConfettiAsset
    }

/** 達成種別に応じた中央シンボルアニメーションのアセットパス。 */
private val HomePhraseLearningPinContract.AchievementUiState.Kind.symbolAssetPath: String
    get() = when (this) {
        // Picks the one-shot symbol asset for the given kind.
        HomePhraseLearningPinContract.AchievementUiState.Kind.AllSceneClear -> AllSceneClearSymbolAsset
        HomePhraseLearningPinContract.AchievementUiState.Kind.Mastered -> MasteredSymbolAsset
    }

/** このダイアログの表示フェーズ。 */
private enum class Phase { Before, Shown, Exiting }

/** エントランス用のフェードイン tween。 */
private fun entranceTween(durationMillis: Int, delayMillis: Long) =
    tween<Float>(
        durationMillis = durationMillis,
        delayMillis = delayMillis.toInt(),
        easing = PinEaseOut,
    )
