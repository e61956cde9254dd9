/*
 * Provides the category books presenter to Hilt's fragment component and builds it from the
 * injected use case and handler.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class CategoryMoreBooksFragmentModule {


    /**
     * FragmentScoped gives one presenter per fragment component, shared by every injection within
     * that fragment.
     */
    @FragmentScoped
    @Provides
    fun provideCategoryMoreBooksPresenter(findCategoryBooksUseCase: FindCategoryBooksUseCase,
                                      useCaseHandler: UseCaseHandler): CategoryMoreBooksPresenter {
        return CategoryMoreBooksPresenter(findCategoryBooksUseCase, useCaseHandler)
    }

}
