/*
 * Wires the study-top screen by building its presenter, store and use case from injected
 * repositories, a dispatcher and a store. The store and dispatcher go to both the presenter and
 * the use case, so the two share state only when the caller passes the same instances to both
 * providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase

class StudyTopBaseModule {

    fun provideStudyTopBasePresenter(
        narrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        useCase: StudyTopBaseUseCase,
        dispatcher: FluxDispatcher,
        store: StudyTopBaseStore
    ): StudyTopBasePresenter {
        return StudyTopBasePresenter(narrowDownConditionUseCase, store, dispatcher)
    }

    /**
     * Returns a new store on every call, so a caller that wants the presenter and use case to
     * share state must create it once and reuse it.
     */
    fun provideStudyTopBaseStore(): StudyTopBaseStore = StudyTopBaseStore()

    fun provideStudyTopBaseUseCase(
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        settingRep: StudySettingRepository,
        dispatcher: FluxDispatcher,
        store: StudyTopBaseStore
    ): StudyTopBaseUseCase {
        return StudyTopBaseUseCaseImpl(
            dispatcher,
            accountRep,
            bookRep,
            contentsRep,
            settingRep,
            store
        )
    }
}
