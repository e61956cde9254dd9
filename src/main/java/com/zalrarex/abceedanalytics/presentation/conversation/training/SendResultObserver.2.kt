package com.zalrarex.abceedanalytics.presentation.conversation.training

import java.util.UUID
import kotlin.jvm.internal.Ref

internal class SendResultObserver(
    private val requestId: UUID,
    private val lock: Ref.BooleanRef,
    private val fragment: ConversationTrainingFragment
) : Function1<Pair<*, *>, Unit> {

    override fun invoke(it: Pair<*, *>) {
        // Responses for other request ids are ignored; only the matching one releases the lock and
        // detaches every observer tied to the view lifecycle.
        if (it.second == requestId) {
            lock.element = false
            fragment.trainingVm.resultResponse.removeObservers(fragment.viewLifecycleOwner)
        }
    }
}
