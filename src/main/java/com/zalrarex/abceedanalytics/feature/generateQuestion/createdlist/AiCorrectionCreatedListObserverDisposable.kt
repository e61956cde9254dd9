/*
 * Removes a lifecycle observer from its owner when a DisposableEffect leaves composition or
 * restarts; an instance can be returned as that effect's result instead of calling onDispose.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A helper class that automatically removes the Lifecycle.Observer when disposed.
 */
class AiCorrectionCreatedListObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
