/*
 * Supplies the bug report store and use case to fragment-level injection. Both providers are
 * unscoped, so Dagger calls them for every request.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class AiExplanationBugReportDialogFragmentModule {
    @Provides
    fun provideAiExplanationBugReportStore(): AiExplanationBugReportStore = AiExplanationBugReportStore()

    /**
     * Assembles the use case implementation from the dispatcher, a store and the movie repository,
     * each of which Hilt must be able to supply.
     */
    @Provides
    fun provideAiExplanationBugReportUseCase(
        dispatcher: FluxDispatcher,
        store: AiExplanationBugReportStore,
        movieRep: MovieRepository
    ): AiExplanationBugReportUseCase =
        AiExplanationBugReportUseCaseImpl(dispatcher, store, movieRep)
}
