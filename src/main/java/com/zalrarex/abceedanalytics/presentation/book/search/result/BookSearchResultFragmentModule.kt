/*
 * Hilt module in the fragment component that builds BookSearchResultPresenter from the search use
 * case and the use case handler. The result is injected into the fragment's mPresenter. With no
 * scope annotation, each injection gets a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result

import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class BookSearchResultFragmentModule {

    @Provides
    fun provideBookDetailChildFragmentPresenter(
        searchBookUsecase: SearchBookUseCase,
        useCaseHandler: UseCaseHandler
    ): BookSearchResultPresenter {
        return BookSearchResultPresenter(searchBookUsecase, useCaseHandler)
    }
}
