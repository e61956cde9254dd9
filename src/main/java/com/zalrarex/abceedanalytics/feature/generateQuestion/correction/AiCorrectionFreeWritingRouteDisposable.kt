/*
 * A DisposableEffect result that removes the given observer from the owner's lifecycle when the
 * effect is disposed.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AiCorrectionFreeWritingRouteDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // This only removes the observer; it does not add one, so the caller must register the
        // observer first.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
