/*
 * Supplies Dagger with the review-mode presenter, its use case and one store that this module
 * hands to both. Dagger resolves each provider's parameters from the others, so the presenter's
 * use case is built here with that same store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class StudyTopModeReviewFragmentModule {
    /**
     * Created when the module is constructed, so it lives as long as this module instance; a new
     * module instance brings a fresh, separate store.
     */
    private val store = StudyTopModeReviewStore()

    @Provides
    fun provideStudyTopModeReviewPresenter(
        studyTopModeReviewUseCase: StudyTopModeReviewUseCase,
        store: StudyTopModeReviewStore
    ): StudyTopModeReviewPresenter {
        // Both arguments come from this module: the store from provideStudyTopModeReviewStore, the
        // use case from provideStudyTopModeReviewUseCase.
        return StudyTopModeReviewPresenter(studyTopModeReviewUseCase, store)
    }

    /**
     * No scope annotation, so Dagger calls this once per request. The presenter and the use case
     * built for it share the store instance held by this module.
     */
    @Provides
    fun provideStudyTopModeReviewStore(): StudyTopModeReviewStore {
        return store
    }

    @Provides
    fun provideStudyTopModeReviewUseCase(
        modeReviewRep: ModeReviewRepository,
        accountRep: AccountRepository,
        contentsRep: ContentsRepository,
        store: StudyTopModeReviewStore,
        bookRep: BookRepository
    ): StudyTopModeReviewUseCase {
        // Arguments are positional and must follow the constructor's parameter order.
        return StudyTopModeReviewUseCaseImpl(
            modeReviewRep,
            accountRep,
            contentsRep,
            store,
            bookRep
        )
    }
}
