/*
 * Tells Hilt how to build a BookSearchTrendPresenter for fragments, passing in the trend use case
 * and the use-case handler taken from the graph.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

// Fragment のルートは、一個だけ、そのルートの Fragment で依存性を解決してやる
@Module
@InstallIn(FragmentComponent::class)
class BookSearchTrendFragmentModule {
    /**
     * No scope annotation, so each injection gets a new presenter.
     */
    @Provides
    fun provideBookDetailChildFragmentPresenter(bookTrendUsecase: GetBookSearchTrendUseCase, useCaseHandler: UseCaseHandler): BookSearchTrendPresenter {
        return BookSearchTrendPresenter(bookTrendUsecase, useCaseHandler)
    }
}
