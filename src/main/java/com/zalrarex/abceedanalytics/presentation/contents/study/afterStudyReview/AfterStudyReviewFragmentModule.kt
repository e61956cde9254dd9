/*
 * Dagger module that provides the after-study-review use case, store and presenter. None of the
 * provider methods carries a scope annotation, so Dagger calls a provider again for each injection
 * request that needs its type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase

import dagger.Module
import dagger.Provides

@Module
class AfterStudyReviewFragmentModule {
    /**
     * Dagger matches the parameters by type, so their order here does not matter. The order of the
     * arguments passed to AfterStudyReviewUseCaseImpl does matter: dispatcher and store come
     * first, then the repositories, then the two use cases, and onboardRepository comes last.
     */
    @Provides
    fun provideAfterStudyReviewUseCase(
        accountRep: AccountRepository,
        memoRep: MemoRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        statusRep: AcquireStatusRepository,
        bookmarkRep: BookmarkRepository,
        videoRep: MovieRepository,
        settingRep: StudySettingRepository,
        recordRep: RecordRepository,
        audioRecognitionRep: AudioRecognitionRepository,
        dispatcher: FluxDispatcher,
        store: AfterStudyReviewStore,
        narrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        onboardRepository: OnboardRepository
    ): AfterStudyReviewUseCase = AfterStudyReviewUseCaseImpl(
        dispatcher,
        store,
        accountRep,
        memoRep,
        bookRep,
        contentsRep,
        statusRep,
        bookmarkRep,
        videoRep,
        settingRep,
        recordRep,
        audioRecognitionRep,
        narrowDownConditionUseCase,
        studyTimeUseCase,
        onboardRepository,
    )

    /**
     * With no scope annotation, each request for an AfterStudyReviewStore through this module
     * builds a fresh, separate instance.
     */
    @Provides
    fun provideAfterStudyReviewStore(): AfterStudyReviewStore {
        return AfterStudyReviewStore()
    }

    /**
     * Builds the presenter from the dispatcher and the use case provided above.
     */
    @Provides
    fun provideAfterStudyReviewBasePresenter(
        dispatcher: FluxDispatcher,
        useCase: AfterStudyReviewUseCase,
        store: AfterStudyReviewStore
    ): AfterStudyReviewBasePresenter = AfterStudyReviewBasePresenter(dispatcher, useCase)
}
