package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/** 350ms ease-out-back tween after a 300ms delay, used for the badge pop. */
@Composable
private fun Transition.Segment<*>.badgePop(): FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 350,
        delayMillis = 300,
        easing = pinEaseOutBack,
    )
