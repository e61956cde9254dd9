/*
 * Supplies the presenter for the child fragment of the my-word book detail screen, taking nine
 * dependencies from the Dagger graph and passing them straight to the presenter's constructor.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import dagger.Module
import dagger.Provides

@Module
class MyWordBookDetailChildFragmentModule {

    /**
     * Unscoped, so each injection builds a new presenter; that presenter still needs inject(view)
     * before use, which this module does not do.
     */
    @Provides
    fun provideMyWordBookDetailChildFragmentPresenter(
        syncManageRecordUseCase: SyncManageRecordUseCase,
        getGoalUsecase: SyncGetGoalUseCase,
        breakPointUsecase: SyncGetExamBreakPointExistsUseCase,
        acquireUseCase: GetExamAcquireStatusUseCase,
        syncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
        wordUseCase: SyncMyWordManageUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase,
        myBooksUseCase: SyncGetMyBooksUseCase,
        useCaseHandler: UseCaseHandler
    ): MyWordBookDetailChildFragmentPresenter {
        // The order here differs from the parameters: syncGetDailyAcquireUseCase goes third, ahead
        // of breakPointUsecase and acquireUseCase, because arguments follow the presenter
        // constructor's positions.
        return MyWordBookDetailChildFragmentPresenter(
            syncManageRecordUseCase,
            getGoalUsecase,
            syncGetDailyAcquireUseCase,
            breakPointUsecase,
            acquireUseCase,
            wordUseCase,
            syncAccountManageUseCase,
            myBooksUseCase,
            useCaseHandler
        )
    }
}
