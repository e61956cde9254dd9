/*
 * Stores a break point together with its question list through the repository, then reports the
 * result to the use case callback. A missing request fails with UNKNOWN and skips the repository
 * entirely. The request object is passed as it is, and repository errors are forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SaveMarkSheetBreakPointUseCase (val rep: AcquireStatusRepository) : UseCase<SaveMarkSheetBreakPointUseCase.RequestValues, SaveMarkSheetBreakPointUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.saveBreakPointData(requestValues, object : BasicDataSource.Callback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // Success sends an empty ResponseValue whatever Boolean the repository returns.
                useCaseCallback?.onSuccess(ResponseValue())
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    /**
     * Uses the same id_book, id_test and position fields as the get and delete requests. Keep the
     * three aligned so a saved break point can be read and deleted with the same values.
     */
    class RequestValues(
        val id_book: String,
        val id_test: String,
        val position: Int,
        val breakPoint: MarkSheetBreakPoint,
        val data: List<MarkSheetQuestion>
    ): UseCase.RequestValues

    class ResponseValue: UseCase.ResponseValue
}
