/*
 * Handles effects from the explanation screen: on NavigateBack it animates revealProgress down to
 * zero over 300 ms and only then calls the latest navigate-back callback.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class AiCorrectionRouteEffectCollector(
    private val revealProgress: Animatable<Float, AnimationVector1D>,
    private val currentOnNavigateBack: State<(() -> Unit)>,
) : FlowCollector<AiCorrectionExplanationContract.Effect> {
    override suspend fun emit(value: AiCorrectionExplanationContract.Effect) {
        when (value) {
            is AiCorrectionExplanationContract.Effect.NavigateBack -> {
                revealProgress.animateTo(0f, tween(durationMillis = 300, easing = LinearEasing))
                // Reading through State picks up the callback current at emit time, not the one
                // captured when the collector was built.
                currentOnNavigateBack.value.invoke()
            }
        }
    }
}
