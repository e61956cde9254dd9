/*
 * One-shot observer for transcription data: the first value it receives clears the shared lock
 * flag and detaches observers from that LiveData.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.lifecycle.LiveData
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlin.jvm.internal.Ref

internal class VoiceRecognitionDone(
    private val lock: Ref.BooleanRef,
    private val liveData: LiveData<ConversationPronounceStore.TranscriptionsData>,
    private val fragment: ConversationTrainingFragment
) : Function1<ConversationPronounceStore.TranscriptionsData, Unit> {

    override fun invoke(it: ConversationPronounceStore.TranscriptionsData) {
        // The value itself is ignored, so any emission counts as done, unlike
        // BugReportResultObserver, which filters by request ID.
        lock.element = false
        // Removes every observer of this LiveData tied to the view lifecycle owner, not only this
        // one.
        liveData.removeObservers(fragment.viewLifecycleOwner)
    }
}
