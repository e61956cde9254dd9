/*
 * A transcription observer that releases the lock from the first value it receives.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.lifecycle.LiveData
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlin.jvm.internal.Ref.BooleanRef

internal class VoiceRecognitionProgressObserver(
    private val lock: BooleanRef,
    private val liveData: LiveData<*>,
    private val fragment: ConversationLevelTestFragment
) : (ConversationPronounceStore.TranscriptionsData?) -> Unit {

    /**
     * Any value, including null, clears the lock and removes every observer the view lifecycle
     * owner has on this LiveData, not just this one.
     */
    override fun invoke(data: ConversationPronounceStore.TranscriptionsData?) {
        lock.element = false
        liveData.removeObservers(fragment.viewLifecycleOwner)
    }
}
