/*
 * Hilt module, installed in the fragment component, that builds the news-tab presenter from
 * NewsContentsUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class HomeNewsBaseFragmentModule {

    /**
     * Unscoped, so each injection gets a new presenter.
     */
    @Provides
    fun provideHomeBasePresenter(
        ncuc: NewsContentsUseCase,
    ): HomeNewsBaseFragmentPresenter {
        // The presenter depends only on this use case.
        return HomeNewsBaseFragmentPresenter(ncuc)
    }
}
