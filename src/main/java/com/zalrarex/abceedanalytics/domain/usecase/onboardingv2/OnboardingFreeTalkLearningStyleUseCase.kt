/*
 * Answers LoadFreeTalkLearningStyleAction by reading the saved free-talk learning style and
 * committing it to OnboardingProcessStore. The handler is registered in init, so the action has no
 * effect here until this object is constructed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.flow.first

class OnboardingFreeTalkLearningStyleUseCase(
    dispatcher: FluxDispatcher,
    private val standaloneFreeTalkDataStore: StandaloneFreeTalkDataStore,
    private val onboardingProcessStore: OnboardingProcessStore
) {
    init {
        dispatcher.register(LoadFreeTalkLearningStyleAction::class) {
            try {
                // first() suspends until the flow emits once, then stops collecting, so only the
                // current value is taken.
                val learningStyle: ConversationLearningStyle = standaloneFreeTalkDataStore.learningStyle.first()
                onboardingProcessStore.commitFreeTalkLearningStyleCommitted(learningStyle)
            } catch (e: Throwable) {
                // Any failure is logged first, including the NoSuchElementException that first()
                // throws when the flow completes without emitting.
                logError(e)
                // Fall back to the default style when the stored one can't be read
                onboardingProcessStore.commitFreeTalkLearningStyleCommitted(ConversationLearningStyle.default)
            }
        }
    }
}
