/*
 * Provides the streaming quality presenter, store and use case for an activity through Hilt. The
 * store is activity scoped, so the presenter and the use case built within one activity receive
 * the same instance. Both also get the activity's dispatcher, and the use case also gets the movie
 * repository.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCaseImpl
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@dagger.Module
@InstallIn(ActivityComponent::class)
class StreamingQualityActivityModule {
    @Provides
    fun provideStreamingQualityPresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: StreamingQualityStore,
        useCase: StreamingQualityUseCase,
    ): StreamingQualityPresenter = StreamingQualityPresenter(dispatcher, store)

    /**
     * Without this scope, each injection point would get a new store, and the presenter would
     * observe a different store from the one the use case is given.
     */
    @Provides
    @ActivityScoped
    fun provideStreamingQualityStore(): StreamingQualityStore = StreamingQualityStore()

    /**
     * Unscoped, so each request builds a new use case over the shared store.
     */
    @Provides
    fun provideStreamingQualityUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: StreamingQualityStore,
        movieRep: MovieRepository
    ): StreamingQualityUseCase = StreamingQualityUseCaseImpl(dispatcher, store, movieRep)
}
