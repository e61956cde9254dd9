/*
 * Produces mouth frames for a typing animation: while talking, a coroutine advances a step every
 * 35 ms and maps it to a lip shape and an open-close frame index; otherwise the frame is null.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.LipFrame
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape
import kotlinx.coroutines.delay

internal const val LIP_FRAME_INTERVAL_MS = 35L
private val TYPING_LIP_SHAPES = listOf(LipShape.A, LipShape.I, LipShape.U, LipShape.E, LipShape.O)
private val LIP_OPEN_CLOSE_FRAME_ORDER = listOf(0, 1, 2, 3, 2, 1)

@Composable
internal fun rememberTypingLipFrame(isTalking: Boolean): State<LipFrame?> =
    produceState<LipFrame?>(initialValue = null, isTalking) {
        if (!isTalking) {
            value = null
            return@produceState
        }
        var step = 0
        while (true) {
            value = typingLipFrame(step)
            step++
            delay(LIP_FRAME_INTERVAL_MS)
        }
    }

internal fun typingLipFrame(step: Int): LipFrame {
    val safeStep = if (step < 0) 0 else step
    return LipFrame(
        shape = TYPING_LIP_SHAPES[(safeStep / LIP_OPEN_CLOSE_FRAME_ORDER.size) % TYPING_LIP_SHAPES.size],
        frameIndex = LIP_OPEN_CLOSE_FRAME_ORDER[safeStep % LIP_OPEN_CLOSE_FRAME_ORDER.size],
    )
}
