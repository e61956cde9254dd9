/*
 * Dagger module that provides VerticalGraphTopPresenter. It passes the sync daily acquire use
 * case, the book use case and the use-case handler straight to the presenter's constructor, in
 * that order. A new presenter is built on each request.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler

import dagger.Module
import dagger.Provides

@Module
class VerticalGraphTopActivityModule {
    @Provides
    fun provideVerticalGraphTopPresenter(mSyncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
                                         bookUseCase: BookUseCase,
                                         useCaseHandler: UseCaseHandler,
    ): VerticalGraphTopPresenter {
        return VerticalGraphTopPresenter(mSyncGetDailyAcquireUseCase,
            bookUseCase,
            useCaseHandler)
    }
}
