/*
 * Reads a book test's acquire status from the repository synchronously and reports it at once as a
 * success. A failure inside syncGetExamAcquireStatus is not turned into onError here, so the only
 * error raised is UNKNOWN for a null request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetExamAcquireStatusUseCase(val rep: AcquireStatusRepository): UseCase<GetExamAcquireStatusUseCase.RequestValues, GetExamAcquireStatusUseCase.ResponseValue>() {
    class RequestValues(
        val id_book: String,
        val id_test: String,
        val total: Int,
        val is_vocab: Int
    ): UseCase.RequestValues
    class ResponseValue(val status: ExamAcquireStatus): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.run {
            // Because of the safe call, syncGetExamAcquireStatus is evaluated only when a callback
            // is present, and the lookup runs on the calling thread before onSuccess.
            getUseCaseCallback()?.onSuccess(
                ResponseValue(
                    rep.syncGetExamAcquireStatus(
                        id_book,
                        id_test,
                        total,
                        is_vocab
                    )
                )
            )
        } ?: getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
    }
}
