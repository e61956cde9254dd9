/*
 * Dagger module that builds the description fragment's presenter from the daily acquire use case
 * and the use case handler, passed in that order.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides

@Module
class MyBookDescriptionFragmentModule {
    @Provides
    fun provideMyBookDescriptionFragmentPresenter(
        syncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
        useCaseHandler: UseCaseHandler
    ): MyBookDescriptionFragmentPresenter {
        return MyBookDescriptionFragmentPresenter(
            syncGetDailyAcquireUseCase,
            useCaseHandler,
        )
    }

}
