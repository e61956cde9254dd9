/*
 * Supplies the presenter, store, dispatcher and use case for the video introduction fragment
 * through Hilt. The dispatcher and store are fragment scoped, so the presenter and use case built
 * for one fragment get the same dispatcher and store instances. The presenter and use case are not
 * scoped and are built anew for each injection.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class VideoIntroductionFragmentModule {

    /**
     * One dispatcher per fragment, so actions the presenter sends reach the same dispatcher
     * instance the use case was constructed with.
     */
    @Provides
    @FragmentScoped
    fun provideFluxDispatcher() = FluxDispatcher()

    @Provides
    fun provideVideoIntroductionPresenter(
        useCase: VideoIntroductionUseCase,
        store: VideoIntroductionStore,
        dispatcher: FluxDispatcher
    ): VideoIntroductionPresenter = VideoIntroductionPresenter(store, dispatcher)

    /**
     * Fragment scoped, so every injection point in the same fragment shares one store instance.
     */
    @Provides
    @FragmentScoped
    fun provideVideoIntroductionStore(): VideoIntroductionStore = VideoIntroductionStore()

    /**
     * Arguments are passed in the implementation's constructor order: dispatcher, store, then the
     * movie, account and record repositories.
     */
    @Provides
    fun provideVideoIntroductionUseCase(
        accountRep: AccountRepository,
        movieRep: MovieRepository,
        recordRep: RecordRepository,
        dispatcher: FluxDispatcher,
        store: VideoIntroductionStore
    ): VideoIntroductionUseCase = VideoIntroductionUseCaseImpl(
        dispatcher,
        store,
        movieRep,
        accountRep,
        recordRep
    )
}
