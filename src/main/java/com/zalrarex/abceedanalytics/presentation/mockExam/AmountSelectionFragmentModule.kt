/*
 * Builds an AmountSelectionPresenter from the two use cases and passes them in the constructor's
 * order, which is the reverse of this method's parameter order.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase

class AmountSelectionFragmentModule {
    fun provideAmountSelectionPresenter(
        accountUseCase: SyncAccountManageUseCase,
        mockExamUseCase: MockExamUseCase
    ): AmountSelectionPresenter {
        return AmountSelectionPresenter(mockExamUseCase, accountUseCase)
    }
}
