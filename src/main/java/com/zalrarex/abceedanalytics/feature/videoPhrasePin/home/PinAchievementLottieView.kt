/*
 * Hosts a Lottie animation in Compose by wrapping a LottieAnimationView in AndroidView. The view
 * is configured and started once, inside the factory lambda.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Composable Lottie viewer.
 * LottieAnimationView를 Compose 내부에 어댑팅.
 */
@Composable
fun PinAchievementLottieView(
    assetPath: String,
    loop: Boolean,
    modifier: Modifier = Modifier,
) {
    // There is no update block, so later changes to assetPath or loop do not reach a view that
    // already exists.
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
                // With loop false, a repeat count of 0 plays the animation once and stops.
                repeatCount = if (loop) LottieDrawable.INFINITE else 0
                repeatMode = LottieDrawable.RESTART
                setAnimation(assetPath)
                // Playback starts as soon as the view is created.
                playAnimation()
            }
        },
        modifier = modifier,
    )
}
