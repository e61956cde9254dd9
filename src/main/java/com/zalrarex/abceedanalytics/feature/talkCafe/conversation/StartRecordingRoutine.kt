package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.util.concurrent.CancellationException

/**
 * The version-checked recording start coroutine of
 * [TalkCafeConversationViewModel]. Plays the start sound effect and — only if
 * the request wasn't superseded/backgrounded/closed in the meantime — starts
 * the recorder, arming the recorder deadline on a confirmed-active recording.
 *
 * ORDERING:
 *  1. play the start effect
 *  2. re-check version/foreground/closed
 *  3. start the recorder
 *  4. arm the deadline (`startRecorderDeadline`) only on a Recording state
 *  5. on failure: reset bookkeeping and move the turn to UploadError
 *  6. finally: reset UI + clear bookkeeping for own version
 */
internal class StartRecordingRoutine(
    private val requestVersion: Int,
    private val model: TalkCafeConversationViewModel,
) {
    suspend operator fun invoke() {
        try {
            val startCause = startRecording()
            // Only the still-active request of an open model may surface an error; a superseded or
            // closed request leaves the current turn alone.
            if (startCause != null &&
                model.activeRecorderRequestVersion == requestVersion &&
                !model.isClosed
            ) {
                // A failed start resets the recorder bookkeeping and cancels
                // the recorder before the turn moves to UploadError.
                model.activeRecorderRequestVersion = null
                model.recorderStopRequested = false
                model.recorder.cancel()
                model._state.updateNonNull(
                    TalkCafeConversationContract.TurnState.UploadError,
                    model.turnStateReducer,
                )
            }
        } finally {
            // ONLY the current request's completion (natural or
            // cancelled) may clear the inflight guard and revert the UI;
            // a cancelled stale request must not touch the current turn.
            if (requestVersion == model.recorderRequestVersion) {
                // Compares recorderRequestVersion, not activeRecorderRequestVersion, because the
                // failure path above has already set the active version to null.
                model.recorderStartJob = null
                // Keep the starting flag while the recorder is already Recording.
                val recorderState =
                    model._state.value.recorderState
                // A closed model is not updated, and if the recorder already reached Recording the
                // starting flag is kept.
                if (!model.isClosed && recorderState !is ConversationRecorderState.Recording) {
                    model._state.updateNonNull(false, model.recorderStartingReducer)
                }
            }
        }
    }

    /**
     * The suspend start body (sound effect + recorder start + deadline).
     * Returns the failure cause, or null on success. CancellationException is
     * rethrown so cancellation of this routine job propagates to [invoke]'s
     * finally.
     */
    private suspend fun startRecording(): Throwable? =
        try {
            // Start sound effect first, mic second.
            // Superseded / backgrounded / closed mid-effect → skip the
            // recorder start below.
            model.recordingSoundEffectPlayer.playRecordingStartAwait()
            // Checked after the effect finishes, because the request can be superseded,
            // backgrounded or closed while the effect plays.
            if (model.activeRecorderRequestVersion == requestVersion &&
                model.isForeground &&
                !model.isClosed
            ) {
                model.recorder.start()
                // Only arm the deadline when the recorder actually entered
                // Recording.
                val startedState = model.recorder.state.value
                // start() can return without reaching Recording; then no deadline is armed and the
                // finally block in invoke clears the starting flag.
                if (startedState is ConversationRecorderState.Recording) {
                    model.startRecorderDeadline(requestVersion)
                }
            }
            null
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            // Other failures are returned, not thrown, so invoke can decide whether to surface
            // UploadError.
            t
        }
}
