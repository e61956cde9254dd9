/*
 * Shows a fixed-height lesson-complete banner that plays a Lottie confetti animation and an
 * optional sound effect once for each soundKey, then tells the caller it is finished.
 * rememberLessonCompleteComposition loads the light or dark confetti asset on the IO dispatcher
 * and returns null until it is ready. While the composition is null, the banner's box stays empty.
 * Completion is reported when the animation ends, when the view is created after the animation
 * already played while isAnimating is still true, or when the banner leaves composition during
 * animation.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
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

@Composable
fun LessonCompleteBanner(
    isAnimating: Boolean,
    onAnimationFinished: () -> Unit,
    soundKey: Any?,
    composition: LottieComposition?,
    seEnabled: Boolean,
    seVolume: Float,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current.applicationContext
    // Both flags are keyed on soundKey and saved across recreation, so a new key resets them and a
    // configuration change does not replay the sound or the animation.
    var soundPlayed by rememberSaveable(soundKey) { mutableStateOf(false) }
    var animationPlayed by rememberSaveable(soundKey) { mutableStateOf(false) }

    val currentOnFinished = rememberUpdatedState(onAnimationFinished)

    // The effect runs on first composition and whenever soundKey changes. It reads isAnimating
    // only at that moment, so if isAnimating turns true later under the same key, no sound plays.
    LaunchedEffect(soundKey) {
        if (isAnimating && !soundPlayed) {
            soundPlayed = true
            if (seEnabled) {
                playLessonCompleteSound(context, seVolume)
            }
        }
    }

    val currentIsAnimating = rememberUpdatedState(isAnimating)

    // onDispose runs when the banner leaves composition or soundKey changes. It reads the latest
    // isAnimating and callback through the updated-state holders.
    DisposableEffect(soundKey) {
        onDispose {
            // アニメーション中に破棄された場合も完了を通知する
            if (currentIsAnimating.value) currentOnFinished.value()
        }
    }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(BANNER_HEIGHT_DP.dp)
                .testTag("freetalk:conversation:completed:banner"),
        contentAlignment = Alignment.Center,
    ) {
        if (composition != null) {
            // The factory runs once per view creation and there is no update block, so the
            // composition and isAnimating values are the ones seen at creation.
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        setComposition(composition)
                        addAnimatorListener(
                            object : android.animation.Animator.AnimatorListener {
                                override fun onAnimationStart(animation: android.animation.Animator) {}

                                // The listener is built only once, so it calls through the
                                // updated-state holder to reach the newest callback.
                                override fun onAnimationEnd(animation: android.animation.Animator) {
                                    currentOnFinished.value()
                                }

                                override fun onAnimationCancel(animation: android.animation.Animator) {}

                                override fun onAnimationRepeat(animation: android.animation.Animator) {}
                            },
                        )
                        if (isAnimating && !animationPlayed) {
                            animationPlayed = true
                            playAnimation()
                        } else {
                            // For example, after a rotation with isAnimating still true,
                            // animationPlayed is already true, so the view jumps to the last frame
                            // and reports completion at once instead of replaying.
                            progress = 1f
                            if (isAnimating) {
                                currentOnFinished.value()
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

private fun playLessonCompleteSound(
    context: Context,
    volume: Float,
) {
    // MediaPlayer.create returns null when the resource cannot be prepared, and in that case no
    // sound plays.
    val mediaPlayer = MediaPlayer.create(context, R.raw.lesson_complete) ?: return
    mediaPlayer.setVolume(volume, volume)
    // No reference to the player is kept after this function returns, so the player releases
    // itself on completion, on error, or when start throws.
    mediaPlayer.setOnCompletionListener { it.release() }
    // Returning true marks the error as handled, so the completion listener is not called as well.
    mediaPlayer.setOnErrorListener { mp, _, _ ->
        mp.release()
        true
    }
    try {
        mediaPlayer.start()
    } catch (e: Throwable) {
        mediaPlayer.release()
    }
}

@Composable
fun rememberLessonCompleteComposition(): LottieComposition? {
    // Dark mode is read from the configuration's night-mode bits, not from the app theme.
    val isDarkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val assetPath = if (isDarkTheme) LOTTIE_CONFETTI_DARK_PATH else LOTTIE_CONFETTI_LIGHT_PATH
    val context = LocalContext.current.applicationContext
    // The state is keyed on assetPath, so a theme switch resets it to null until the other asset
    // loads.
    var compositionState by remember(assetPath) { mutableStateOf<LottieComposition?>(null) }
    LaunchedEffect(assetPath, context) {
        compositionState =
            withContext(Dispatchers.IO) {
                // fromAssetSync blocks, which is why it runs on the IO dispatcher. A failed load
                // gives a null value, which leaves the banner empty.
                LottieCompositionFactory.fromAssetSync(context, assetPath).value
            }
    }
    return compositionState
}

@Preview(showBackground = true, backgroundColor = 0xFFF5F7F8)
@Composable
private fun LessonCompleteBannerAnimatingPreview() {
    AppV4Theme {
        // Both previews pass a null composition, so they show only the empty, sized box.
        LessonCompleteBanner(
            isAnimating = true,
            onAnimationFinished = {},
            soundKey = null,
            composition = null,
            seEnabled = false,
            seVolume = 0f,
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF5F7F8)
@Composable
private fun LessonCompleteBannerStaticPreview() {
    AppV4Theme {
        LessonCompleteBanner(
            isAnimating = false,
            onAnimationFinished = {},
            soundKey = null,
            composition = null,
            seEnabled = false,
            seVolume = 0f,
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        )
    }
}
