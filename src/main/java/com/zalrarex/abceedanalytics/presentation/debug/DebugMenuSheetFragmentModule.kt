/*
 * Factory methods that build the debug menu's use cases and their parts, each tagged with
 * DebugMenuSheetFragmentModuleQualifier. The dispatcher and store providers create a fresh object
 * on every call. The use-case providers take a qualified dispatcher and store as parameters, which
 * keeps the debug menu's wiring apart from untagged instances of the same types.
 */
package com.zalrarex.abceedanalytics.presentation.debug

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.debug.DebugMenuStore
import com.zalrarex.abceedanalytics.domain.usecase.debug.DebugMenuUseCase
import com.zalrarex.abceedanalytics.domain.usecase.debug.DebugMenuUseCaseImpl

class DebugMenuSheetFragmentModule {
    @DebugMenuSheetFragmentModuleQualifier
    fun provideDebugMenuUseCase(
        @DebugMenuSheetFragmentModuleQualifier dispatcher: FluxDispatcher,
        @DebugMenuSheetFragmentModuleQualifier store: DebugMenuStore,
        debugConfigRep: DebugConfigRepository
    ): DebugMenuUseCase {
        // Arguments go to the constructor in dispatcher, store, repository order.
        return DebugMenuUseCaseImpl(dispatcher, store, debugConfigRep)
    }

    @DebugMenuSheetFragmentModuleQualifier
    fun provideDebugMenuStore(): DebugMenuStore {
        // A new store on every call; whether one is shared depends on how the caller scopes this
        // provider.
        return DebugMenuStore()
    }

    @DebugMenuSheetFragmentModuleQualifier
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    @DebugMenuSheetFragmentModuleQualifier
    fun provideAchievementUseCase(
        @DebugMenuSheetFragmentModuleQualifier dispatcher: FluxDispatcher,
        achievementStore: AchievementStore,
        achievementRep: AchievementRepository,
        constantsRep: ConstantsRepository,
        opLogUseCase: OperationLogUseCase,
        prefUseCase: LearningRecordPrefUseCase
    ): AchievementUseCase {
        // Only the dispatcher is qualified here. The AchievementStore and the other four
        // dependencies come in untagged, so achievement events go through the debug dispatcher but
        // land in a store not made by this class.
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
