/*
 * Builds the conversation onboarding store and use case by direct construction, with no caching.
 * Each call to provideConversationOnboardingStore returns a new store. Code that needs the use
 * case and other consumers to share one store must therefore pass that same instance into
 * provideConversationOnboardingUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingUseCase

class ConversationLevelTestFragmentModule {

    fun provideConversationOnboardingStore(): ConversationOnboardingStore{
        return ConversationOnboardingStore()
    }

    fun provideConversationOnboardingUseCase(
        conversationRepository: ConversationRepository,
        conversationOnboardingRepository: ConversationOnboardingRepository,
        englishSkillsRepository: EnglishSkillsRepository,
        accountRep: AccountRepository,
        onboardRepository: OnboardRepository,
        store: ConversationOnboardingStore,
        userStore: ConversationUserInfoStore,
        dispatcher: FluxDispatcher,
        context: Context
    ): ConversationOnboardingUseCase {
        // The arguments are positional and follow the constructor's parameter order. If that
        // constructor is reordered, this call must be changed to match, or values of the same type
        // could be swapped without any error.
        return ConversationOnboardingUseCase(conversationRepository, conversationOnboardingRepository, englishSkillsRepository, accountRep, onboardRepository, store, userStore, dispatcher, context)
    }
}
