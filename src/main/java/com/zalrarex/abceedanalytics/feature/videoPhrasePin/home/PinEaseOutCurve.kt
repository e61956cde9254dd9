package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.core.Easing

/**
 * A Compose easing that view animators can follow too, through [interpolate].
 */
class PinEasing(private val curve: Easing) : Easing {
    override fun transform(fraction: Float): Float = curve.transform(fraction)

    fun interpolate(fraction: Float): Float = curve.transform(fraction)
}

/**
 * The pin ease-out curve ([PinEaseOut]) for the home pin section's transitions and the
 * achievement sound fade-out.
 */
val pinEaseOut = PinEasing(PinEaseOut)

/**
 * The overshooting curve ([PinEaseOutBack]) of the review badge pop.
 */
val pinEaseOutBack = PinEasing(PinEaseOutBack)
