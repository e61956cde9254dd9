/*
 * Shows a fixed-height banner that plays a Lottie confetti composition once for each trigger key,
 * with a single haptic and a completion sound, and then holds the final frame. Flags saved per
 * triggerKey with rememberSaveable stop the haptic, sound and playback from repeating after
 * recomposition or state restoration, and they start fresh when the key changes.
 * rememberLessonCompleteComposition loads the composition on the IO dispatcher, choosing a light
 * or dark asset. It stays null until loading finishes, so the banner is an empty box until then.
 * onAnimationFinished is called from the animator end listener, from the still-frame branches, or
 * on disposal while animating.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val BANNER_HEIGHT_DP = 40
private const val LOTTIE_CONFETTI_LIGHT_PATH = "lottie/lesson_completed_confetti_light.json"
private const val LOTTIE_CONFETTI_DARK_PATH = "lottie/lesson_completed_confetti_dark.json"

@Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
@Composable
fun LessonCompleteBanner(
    isAnimating: Boolean,
    onAnimationFinished: () -> Unit,
    triggerKey: Any?,
    composition: LottieComposition?,
    seEnabled: Boolean,
    seVolume: Float,
    hapticEnabled: Boolean?,
    modifier: Modifier = Modifier,
    showLastFrameOnly: Boolean = false,
    playSound: Boolean = true,
    animationSize: Dp? = null,
    playCompletionSound: (Context, Float) -> Unit = ::playLessonCompleteSound,
) {
    val context = LocalContext.current
    val appContext = context.applicationContext
    val hapticFeedback = LocalHapticFeedback.current

    // These flags are keyed by triggerKey, so a new key resets all four, and they are saveable, so
    // a rotation does not replay the effects.
    var animationStarted by rememberSaveable(triggerKey) { mutableStateOf(false) }
    var soundPlayed by rememberSaveable(triggerKey) { mutableStateOf(false) }
    var hapticRequested by rememberSaveable(triggerKey) { mutableStateOf(false) }
    var hapticPlayed by rememberSaveable(triggerKey) { mutableStateOf(false) }

    LaunchedEffect(triggerKey, isAnimating, hapticEnabled, playSound) {
        // The request stays latched. If hapticEnabled is still null when animation starts, the
        // effect relaunches when it resolves and fires then, even if isAnimating has already gone
        // false.
        if (isAnimating) hapticRequested = true

        // A null hapticEnabled means unknown and waits. A false value uses up the one shot without
        // vibrating, because hapticPlayed is set before the check.
        val shouldPlayHaptic = hapticRequested && hapticEnabled != null && !hapticPlayed
        if (shouldPlayHaptic) {
            hapticPlayed = true
            if (hapticEnabled) {
                hapticFeedback.performHapticFeedback(
                    resolveLessonCompleteHapticFeedbackType(Build.VERSION.SDK_INT),
                )
            }
        }

        if (!isAnimating) return@LaunchedEffect

        // soundPlayed is set even when seEnabled is false, and seEnabled is not an effect key.
        // Turning the sound on later for the same key therefore plays nothing.
        if (playSound && !soundPlayed) {
            soundPlayed = true
            if (seEnabled) {
                playCompletionSound(appContext, seVolume)
            }
        }
    }

    // The factory's listener and the dispose callback are created once, so they read these holders
    // to reach the latest lambda and flag.
    val currentOnFinished by rememberUpdatedState(onAnimationFinished)
    val currentIsAnimating by rememberUpdatedState(isAnimating)

    // This runs when the banner leaves composition or triggerKey changes. If it was still
    // animating then, onAnimationFinished is still reported.
    DisposableEffect(triggerKey) {
        onDispose {
            if (currentIsAnimating) {
                currentOnFinished()
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(BANNER_HEIGHT_DP.dp)
            .testTag("freetalk:conversation:completed:banner"),
        contentAlignment = Alignment.Center,
    ) {
        if (composition != null) {
            // The factory runs only when the view is created, so the play-or-freeze choice is made
            // just once. A later change of isAnimating from false to true does not start playback;
            // update only freezes the view.
            AndroidView(
                factory = { ctx ->
                    LottieAnimationView(ctx).apply {
                        enableMergePathsForKitKatAndAbove(true)
                        setComposition(composition)
                        // This is read after setComposition because maxFrame depends on the loaded
                        // composition.
                        val lastFrame = lastVisibleFrame()
                        addAnimatorListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    showStillFrame(lastFrame)
                                    currentOnFinished()
                                }

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            },
                        )
                        when {
                            // Skip the animation and jump straight to the final frame.
                            showLastFrameOnly -> {
                                showStillFrame(lastFrame)
                                if (isAnimating) currentOnFinished()
                            }

                            // If the view is recreated under the same key while isAnimating is
                            // still true, animationStarted is already true. The else branch then
                            // freezes the view and reports finished immediately instead of
                            // replaying.
                            isAnimating && !animationStarted -> {
                                animationStarted = true
                                playAnimation()
                            }

                            else -> {
                                showStillFrame(lastFrame)
                                if (isAnimating) currentOnFinished()
                            }
                        }
                    }
                },
                update = { view ->
                    if (!isAnimating) {
                        // This runs on every update with isAnimating false and stops any playback
                        // that is in progress on the last frame.
                        view.showStillFrame(view.lastVisibleFrame())
                    }
                },
                modifier = (if (animationSize == null) Modifier.fillMaxWidth() else Modifier.width(animationSize))
                    .height(BANNER_HEIGHT_DP.dp)
                    .testTag("freetalk:completed:banner:animation"),
            )
        }
    }
}

/**
 * Confirm is used on API 30 and above, so sdkInt 30 gives Confirm. Lower levels fall back to
 * VirtualKey, so sdkInt 29 gives VirtualKey.
 */
fun resolveLessonCompleteHapticFeedbackType(sdkInt: Int): HapticFeedbackType = if (sdkInt >= Build.VERSION_CODES.R) {
    HapticFeedbackType.Confirm
} else {
    HapticFeedbackType.VirtualKey
}

/**
 * The float maxFrame is truncated, so 59.9 becomes frame 59.
 */
private fun LottieAnimationView.lastVisibleFrame(): Int = maxFrame.toInt()

// Stops playback on the given frame now and again once the view is attached.
private fun LottieAnimationView.showStillFrame(frame: Int) {
    pauseAnimation()
    setFrame(frame)
    // doOnAttach runs at once if the view is already attached, so an attached view gets the pause
    // and seek twice.
    doOnAttach {
        pauseAnimation()
        setFrame(frame)
    }
}

fun playLessonCompleteSound(context: Context, volume: Float = 1f) {
    // MediaPlayer.create returns null when the resource cannot be prepared, and the sound is then
    // skipped silently.
    val player = MediaPlayer.create(context, R.raw.lesson_complete) ?: return
    player.setVolume(volume, volume)
    player.setOnCompletionListener { it.release() }
    // Returning true marks the error as handled, so the completion listener is not also invoked
    // and the player is released only once.
    player.setOnErrorListener { mp, _, _ ->
        mp.release()
        true
    }
    // start can throw if the player is in a bad state, and the player is then released here.
    val playStarted = runCatching { player.start() }.isSuccess
    if (!playStarted) {
        player.release()
    }
}

@Composable
fun rememberLessonCompleteComposition(lightAsset: String = LOTTIE_CONFETTI_LIGHT_PATH, darkAsset: String = LOTTIE_CONFETTI_DARK_PATH, isDark: Boolean? = null): LottieComposition? {
    // A null isDark falls back to the night-mode bits of the current configuration's uiMode.
    val resolvedIsDark = isDark
        ?: (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    val lottieAsset = if (resolvedIsDark) darkAsset else lightAsset
    val context = LocalContext.current
    val appContext = context.applicationContext
    // This is keyed by the asset, so a theme switch resets the value to null and the banner is
    // blank until the other asset loads.
    var composition by remember(lottieAsset) { mutableStateOf<LottieComposition?>(null) }

    LaunchedEffect(lottieAsset, appContext) {
        composition = withContext(Dispatchers.IO) {
            // value is null when loading fails, so the composition stays null and no animation
            // view is created.
            LottieCompositionFactory.fromAssetSync(appContext, lottieAsset).value
        }
    }

    return composition
}

@Preview(showBackground = true)
@Composable
private fun LessonCompleteBannerStaticPreview() {
    // With composition null only the empty box renders, which checks the layout and the
    // non-animating effect path.
    AppV4Theme {
        LessonCompleteBanner(
            triggerKey = "preview",
            isAnimating = false,
            onAnimationFinished = {},
            playSound = false,
            animationSize = 120.dp,
            seEnabled = true,
            seVolume = 1f,
            hapticEnabled = false,
            composition = null,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LessonCompleteBannerAnimatingPreview() {
    // Sound is off and the haptic is false, so the effect consumes its haptic shot without
    // vibrating; with no composition nothing plays.
    AppV4Theme {
        LessonCompleteBanner(
            triggerKey = "preview-animating",
            isAnimating = true,
            onAnimationFinished = {},
            playSound = false,
            animationSize = 120.dp,
            seEnabled = true,
            seVolume = 1f,
            hapticEnabled = false,
            composition = null,
        )
    }
}
