package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The close sequence of [TalkCafeConversationViewModel].
 *
 * ORDERING:
 *  1. bounded wait for the in-flight sound-effect save job
 *  2. stop speech (only if a line was playing)
 *  3. navigate close
 */
internal class CloseSequence(
    private val hadPlayingLine: Boolean,
    private val model: TalkCafeConversationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for any in-flight sound-effect save before close navigation
        // (bounded — a hung save can't block close).
        withTimeoutOrNull(2000L) {
            // Gives up after 2000 ms and close carries on; the timeout cancels only this wait, not
            // the save job.
            SoundEffectSaveAwait(model)(this)
        }
        if (hadPlayingLine) {
            // Sent before NavigateClose so speech is stopped before the screen closes.
            model._effect.send(TalkCafeConversationContract.Effect.StopSpeech)
        }
        model._effect.send(TalkCafeConversationContract.Effect.NavigateClose)
    }
}
