package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.lipsync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.LipFrame
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Frame schedule + Compose per-frame reader.
 *
 * Anchor handling: when an anchor flow is provided through [LocalPlaybackStartAnchor], the
 * producer waits for the matching anchor (`bubbleLocalId == this.bubbleLocalId &&
 * playGeneration == this.playGeneration`) before running the schedule. If
 * `ANCHOR_WAIT_TIMEOUT_MS` elapses first, the schedule is skipped.
 *
 * @param bubbleLocalId  the bubble this controller is bound to, or null when inactive
 * @param lipMotions     motion list played in order
 * @param playGeneration playback generation the anchor must match
 */
@Composable
fun rememberCurrentLipFrame(
    bubbleLocalId: String?,
    lipMotions: List<LipMotion>,
    playGeneration: Int,
): State<LipFrame?> {
    val anchorFlow = LocalPlaybackStartAnchor.current
    // Changing any key cancels the running schedule and starts a new one; anchorFlow is not a key.
    return produceState<LipFrame?>(initialValue = null, bubbleLocalId, lipMotions, playGeneration) {
        runLipSchedule(
            bubbleLocalId = bubbleLocalId,
            lipMotions = lipMotions,
            playGeneration = playGeneration,
            anchorFlow = anchorFlow,
            emit = { value = it },
        )
    }
}

/** Suspend-form frame schedule used by the Compose production path. */
suspend fun runLipSchedule(
    bubbleLocalId: String?,
    lipMotions: List<LipMotion>,
    playGeneration: Int,
    anchorFlow: Flow<PlaybackStartAnchor?>?,
    emit: (LipFrame?) -> Unit,
) {
    // Clears any frame left by a cancelled earlier run before the early returns.
    emit(null)
    if (bubbleLocalId == null || lipMotions.isEmpty()) return

    if (anchorFlow != null) {
        val matched = withTimeoutOrNull(ANCHOR_WAIT_TIMEOUT_MS.milliseconds) {
            // A StateFlow replays its current value, so an anchor published before this wait still
            // matches.
            anchorFlow
                .filterNotNull()
                .first { it.bubbleLocalId == bubbleLocalId && it.playGeneration == playGeneration }
        }
        if (matched == null) return
    }

    var lastEnd = 0L
    for (motion in lipMotions) {
        val start = (motion.startPositionSec * 1000.0).toLong()
        // Motions ending before they start get zero length.
        val end = (motion.endPositionSec * 1000.0).toLong().coerceAtLeast(start)
        // Positions are absolute, so waits are measured from the previous end; overlapping motions
        // start at once.
        val gap = start - lastEnd
        if (gap > 0) delay(gap.milliseconds)
        // A motion from 0.2 s to 0.45 s gives 250 ms, so frames of 62 ms, the last taking 64 ms.
        val total = end - start
        // Each motion is split into four evenly timed frames.
        val perFrame = total / 4
        repeat(4) { idx ->
            emit(LipFrame(shape = motion.shape, frameIndex = idx))
            // The last frame takes the remainder; under 4 ms, the first three frames have no wait.
            val wait = if (idx == 3) total - perFrame * 3 else perFrame
            if (wait > 0) delay(wait.milliseconds)
        }
        emit(null)
        lastEnd = end
    }
}

internal const val ANCHOR_WAIT_TIMEOUT_MS: Long = 3_000

private const val MS_PER_SEC = 1000.0
