package com.zalrarex.abceedanalytics.conversationAudio.lipsync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** 재생 시작 신호를 기다리는 최대 시간. 이 시간 안에 신호가 없으면 립싱크를 건너뛴다. */
const val ANCHOR_WAIT_TIMEOUT_MS = 3_000L

private const val MS_PER_SEC = 1000.0

/**
 * 현재 그려야 할 [LipFrame](프레임이 없으면 null)을 반환한다.
 */
@Composable
fun rememberCurrentLipFrame(
    utteranceId: String?,
    lipMotions: List<LipMotion>,
    generation: Int,
): State<LipFrame?> {
    val anchorFlow = LocalSpeechPlaybackAnchor.current
    return produceState<LipFrame?>(initialValue = null, utteranceId, lipMotions, generation) {
        runLipSchedule(utteranceId, lipMotions, generation, anchorFlow) { value = it }
    }
}

/**
 * 재생 시작 신호(같은 발화·세대)를 기다린 뒤, 각 구간을 4프레임으로 나눠 [emit]으로 내보낸다.
 * 구간이 끝나면 null을 내보낸다.
 */
suspend fun runLipSchedule(
    utteranceId: String?,
    lipMotions: List<LipMotion>,
    generation: Int,
    anchorFlow: Flow<SpeechPlaybackAnchor?>?,
    emit: (LipFrame?) -> Unit,
) {
    // Clears a frame left by the previous run, because produceState restarts this whenever a key
    // changes.
    emit(null)
    if (utteranceId == null || lipMotions.isEmpty()) return
    if (anchorFlow != null) {
        // Both id and generation must match, so an anchor from an earlier play of the same
        // utterance is ignored. No match within the timeout skips the whole schedule.
        withTimeoutOrNull(ANCHOR_WAIT_TIMEOUT_MS.milliseconds) {
            anchorFlow.filterNotNull().first { it.utteranceId == utteranceId && it.generation == generation }
        } ?: return
    }
    var cursorMs = 0L
    for (motion in lipMotions) {
        val startMs = (motion.startPositionSec * MS_PER_SEC).toLong()
        val endMs = (motion.endPositionSec * MS_PER_SEC).toLong().coerceAtLeast(startMs)
        // A segment that starts before the previous one ended plays without waiting.
        val gapMs = startMs - cursorMs
        if (gapMs > 0L) delay(gapMs.milliseconds)
        // For example, 0.2s to 0.5s gives 300ms, so each frame lasts 75ms. The last frame also
        // takes the remainder of the integer division.
        val frameMs = (endMs - startMs) / 4
        for (f in 0 until 4) {
            emit(LipFrame(motion.shape, f))
            val waitMs = if (f == 3) endMs - startMs - frameMs * 3 else frameMs
            if (waitMs > 0L) delay(waitMs.milliseconds)
        }
        emit(null)  // 구간이 끝나면 입 모양을 지운다
        cursorMs = endMs
    }
}
