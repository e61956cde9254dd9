/*
 * Builds a MarkSheetPresenter from the six use cases and the handler it needs. Each argument is
 * passed straight into the presenter's constructor, and nothing else is created or kept here.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler

class MarkSheetActivityModule {
    /**
     * Returns a new presenter on every call. The presenter cannot reach its view until inject is
     * called with the activity, because its view field is lateinit.
     */
    fun provideMarkSheetPresenter(accountManageUseCase: SyncAccountManageUseCase,
                                  breakPointUsecase: GetMarkSheetBreakPointUseCase,
                                  saveBreakPointUsecase: SaveMarkSheetBreakPointUseCase,
                                  saveMarkSheetResultUsecase: SaveMarkSheetResultUseCase,
                                  deleteMarkSheetBreakPointUseCase: DeleteMarkSheetBreakPointUseCase,
                                  updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
                                  useCaseHandler: UseCaseHandler): MarkSheetPresenter{
        // The arguments are positional, so their order must match the presenter constructor:
        // account, get break point, save break point, save result, delete break point, study time,
        // handler.
        return MarkSheetPresenter(accountManageUseCase, breakPointUsecase, saveBreakPointUsecase,
            saveMarkSheetResultUsecase, deleteMarkSheetBreakPointUseCase, updateDailyStudyTimeUseCase, useCaseHandler)
    }
}
