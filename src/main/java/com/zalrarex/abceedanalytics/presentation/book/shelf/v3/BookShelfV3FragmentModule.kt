/*
 * Tells Hilt how to build a BookShelfV3Presenter for fragments, passing in the injected
 * GetAllBookV3UseCase and UseCaseHandler.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookV3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class BookShelfV3FragmentModule {
    /**
     * This method has no scope annotation, so Dagger builds a new presenter for each injection
     * request.
     */
    @Provides
    fun provideBookShelfV3Presenter(
        bookUseCase: GetAllBookV3UseCase,
        useCaseHandler: UseCaseHandler
    ) = BookShelfV3Presenter(bookUseCase, useCaseHandler)
}
