/*
 * Supplies the conversation home store and the use cases that fragments in this component inject.
 * Each provider builds its object with a direct constructor call, and Hilt resolves the parameters
 * from bindings elsewhere, including a FluxDispatcher qualified with @ProvidesByActivity. None of
 * the providers has a scope annotation, so Dagger calls a provider again for each injection that
 * asks for its type.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installing in FragmentComponent makes these bindings available to fragments and lets them depend
 * on bindings from the activity and application components.
 */
@InstallIn(FragmentComponent::class)
@Module
class ConversationHomeFragmentModule {
    @Provides
    fun provideConversationHomeStore(): ConversationHomeStore {
        // The ConversationHomeUseCase provider below gets its store parameter through this method.
        return ConversationHomeStore()
    }

    @Provides
    fun provideConversationHomeUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        advertiseRepository: AdvertiseRepository,
        englishSkillsRep: EnglishSkillsRepository,
        store: ConversationHomeStore,
        homeBaseStore: HomeBaseStore,
        standaloneFreeTalkDataStore: StandaloneFreeTalkDataStore
    ): ConversationHomeUseCase {
        // Named arguments map the provider's parameter names to the constructor's, so
        // advertiseRepository becomes adRep and store becomes conversationHomeStore, and the order
        // of the arguments here does not matter.
        return ConversationHomeUseCase(
            dispatcher = dispatcher,
            accountRep = accountRep,
            englishSkillsRep = englishSkillsRep,
            adRep = advertiseRepository,
            conversationHomeStore = store,
            homeBaseStore = homeBaseStore,
            standaloneFreeTalkDataStore = standaloneFreeTalkDataStore
        )
    }

    @Provides
    fun provideCalendarUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        achievementStore: AchievementStore,
        achievementRep: AchievementRepository,
        constantsRep: ConstantsRepository,
        opLogUseCase: OperationLogUseCase,
        prefUseCase: LearningRecordPrefUseCase
    ): AchievementUseCase {
        // Arguments are passed by position, so this order must follow the parameter order of the
        // AchievementUseCase constructor.
        return AchievementUseCase(
            dispatcher,
            achievementStore,
            achievementRep,
            constantsRep,
            opLogUseCase,
            prefUseCase
        )
    }
}
