/*
 * Hand-written factory for the English skills detail screen, where each method builds a new
 * presenter, use case or store from the arguments it is given. The presenter is bound only to the
 * dispatcher, and the use case to the dispatcher, repository and store.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsUseCase

class EnglishSkillsDetailFragmentModule {

    fun provideConversationTrainingMeasuringPresenter(
        dispatcher: FluxDispatcher,
        englishSkillsUseCase: EnglishSkillsUseCase,
        useCase: LearningSettingsUseCase
    ) =
        EnglishSkillsDetailPresenter(
            dispatcher
        )

    fun provideConversationStudyMeasureUseCase(
        dispatcher: FluxDispatcher,
        englishSkillsRep: EnglishSkillsRepository,
        englishSkillsStore: EnglishSkillsStore
    ) =
        EnglishSkillsUseCase(
            dispatcher,
            englishSkillsRep,
            englishSkillsStore
        )

    /**
     * Creates a new store instance on every call, so sharing one store means passing the same
     * result on.
     */
    fun provideEnglishSkillsStore() =
        EnglishSkillsStore()

}
