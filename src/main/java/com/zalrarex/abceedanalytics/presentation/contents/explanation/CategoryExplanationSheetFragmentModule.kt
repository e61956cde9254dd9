/*
 * Hilt module that provides one CategoryExplanationSheetPresenter per fragment scope, built from
 * the injected BookUseCase. The fragment receives it through its @Inject field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.FragmentScoped

@Module
class CategoryExplanationSheetFragmentModule {
    @FragmentScoped
    @Provides
    fun provideCategoryExplanationSheetPresenter(
        bookUseCase: BookUseCase
    ): CategoryExplanationSheetPresenter =
        CategoryExplanationSheetPresenter(bookUseCase)
}
