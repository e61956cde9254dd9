/*
 * Suspend block that plays a 300 ms linear hide animation on revealProgress, then invokes the
 * current navigate-back callback.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class AiCorrectionRouteNavigateBack(
    private val revealProgress: Animatable<Float, AnimationVector1D>,
    private val currentOnNavigateBack: State<(() -> Unit)>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // animateTo suspends until finished, so navigation waits for the fully hidden state.
        revealProgress.animateTo(0f, tween(durationMillis = 300, easing = LinearEasing))
        currentOnNavigateBack.value.invoke()
    }
}
