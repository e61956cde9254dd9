/*
 * Dagger module that wires the video assort result screen. It creates the store with no arguments
 * and builds the use case implementation from five repositories, the dispatcher and a store. It
 * builds the presenter from the learning-record preference use case, a store and the dispatcher.
 * The presenter gets no reference to the use case: it only sends actions to the dispatcher and
 * reads the store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class VideoAssortResultBaseFragmentModule {

    @Provides
    fun provideVideoAssortResultBasePresenter(
        useCase: VideoAssortResultBaseUseCase,
        prefUseCase: LearningRecordPrefUseCase,
        dispatcher: FluxDispatcher,
        store: VideoAssortResultBaseStore
    ): VideoAssortResultBasePresenter = VideoAssortResultBasePresenter(
        prefUseCase, store, dispatcher
    )

    @Provides
    fun provideVideoAssortResultBaseUseCase(
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        recordRep: RecordRepository,
        movieRep: MovieRepository,
        dispatcher: FluxDispatcher,
        store: VideoAssortResultBaseStore
    ): VideoAssortResultBaseUseCase = VideoAssortResultBaseUseCaseImpl(
        dispatcher,
        accountRep, bookRep, contentsRep, recordRep, movieRep,
        store
    )

    /**
     * Each call of this method builds a new store with its no-argument constructor.
     */
    @Provides
    fun provideVideoAssortResultBaseStore(): VideoAssortResultBaseStore =
        VideoAssortResultBaseStore()
}
