/*
 * On each change notification, recomputes the flag with readCardReduceMotionDisabled and stores it
 * in the shared Compose state, which recomposes whatever reads it.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import androidx.compose.runtime.MutableState

private class CardReduceMotionObserver(
    private val resolver: ContentResolver,
    private val isDisabled: MutableState<Boolean>,
    handler: Handler,
) : ContentObserver(handler) {

    /**
     * Called on the thread of the handler passed to the constructor.
     */
    override fun onChange(selfChange: Boolean) {
        isDisabled.value = readCardReduceMotionDisabled(resolver)
    }
}
