/*
 * Wraps the removal of a content observer as a Compose effect result, so that disposing the effect
 * unregisters the observer from its resolver.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import android.content.ContentResolver
import androidx.compose.runtime.DisposableEffectResult

private class CardReduceMotionDisposable(
    private val resolver: ContentResolver,
    private val observer: CardReduceMotionObserver,
) : DisposableEffectResult {
    override fun dispose() {
        resolver.unregisterContentObserver(observer)
    }
}
