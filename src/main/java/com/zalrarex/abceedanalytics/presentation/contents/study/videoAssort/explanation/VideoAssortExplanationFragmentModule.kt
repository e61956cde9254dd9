/*
 * Dagger module that builds the presenter, use case and store for the video assort explanation
 * screen. Dagger fills each provider's parameters from the graph. The use case gets its
 * repositories, dispatcher, store and study time use case, and the presenter gets the dispatcher,
 * a store and the my word sync use case. No provider carries a scope annotation, so each request
 * runs the method again instead of reusing an earlier result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

import dagger.Module
import dagger.Provides

@Module
class VideoAssortExplanationFragmentModule {
    @Provides
    fun provideVideoAssortExplanationPresenter(
        dispatcher: FluxDispatcher,
        useCase: VideoAssortExplanationUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        store: VideoAssortExplanationStore
    ): VideoAssortExplanationPresenter =
        VideoAssortExplanationPresenter(dispatcher, store, myWordUseCase)

    @Provides
    fun provideVideoAssortExplanationUseCase(
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        bookmarkRep: BookmarkRepository, videoRep: MovieRepository,
        recordRep: RecordRepository, statusRep: AcquireStatusRepository, dispatcher: FluxDispatcher,
        store: VideoAssortExplanationStore,
        studyTimeUseCase: StudyTimeUseCase,
        onboardRepository: OnboardRepository
    ): VideoAssortExplanationUseCase = VideoAssortExplanationUseCaseImpl(
        accountRep = accountRep,
        dispatcher = dispatcher,
        contentsRep = contentsRep,
        bookRep = bookRep,
        bookmarkRep = bookmarkRep,
        videoRep = videoRep,
        recordRep = recordRep,
        statusRep = statusRep,
        store = store,
        studyTimeUseCase = studyTimeUseCase,
        onboardRepository = onboardRepository
    )

    @Provides
    fun provideVideoAssortExplanationStore(): VideoAssortExplanationStore =
        VideoAssortExplanationStore()
}
