package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import kotlinx.coroutines.CoroutineScope

/**
 * Awaits the in-flight sound-effect save job
 * ([TalkCafeConversationViewModel.soundEffectSaveJob]), if any.
 */
internal class SoundEffectSaveAwait(
    private val model: TalkCafeConversationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null job means no save is in flight, so close need not wait.
        val job = model.soundEffectSaveJob ?: return
        job.join()
    }
}
