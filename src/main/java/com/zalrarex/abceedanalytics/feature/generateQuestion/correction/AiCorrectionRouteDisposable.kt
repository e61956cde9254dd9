/*
 * Undoes a lifecycle registration for a DisposableEffect: when dispose runs, the given observer is
 * removed from the owner's lifecycle.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class AiCorrectionRouteDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
