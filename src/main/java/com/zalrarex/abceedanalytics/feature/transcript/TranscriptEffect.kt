/*
 * Defines one-off transcript screen effects as a sealed set, so a `when` over them can be
 * exhaustive.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import androidx.annotation.StringRes
import com.zalrarex.abceedanalytics.mvi.UiEffect

sealed interface TranscriptEffect : UiEffect {
    object NavigateBack : TranscriptEffect
    /**
     * autoPlay is true unless the caller states otherwise.
     */
    data class SeekToPosition(
        val positionMs: Long,
        val autoPlay: Boolean = true
    ) : TranscriptEffect
    /**
     * The message is passed as a string resource ID, not as text.
     */
    data class ShowToast(@StringRes val messageRes: Int) : TranscriptEffect
    data class ShowAIChatDialog(
        val phraseId: Int,
        val phraseText: String,
        val anchorPoint: Point
    ) : TranscriptEffect
    data class ScrollToPhrase(
        val phraseId: Int
    ) : TranscriptEffect
}
