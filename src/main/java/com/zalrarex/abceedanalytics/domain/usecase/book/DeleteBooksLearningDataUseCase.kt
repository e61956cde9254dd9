/*
 * Deletes the user's learning data for one book through AcquireStatusRepository and reports the
 * outcome through the inherited useCaseCallback. executeUseCase checks the request and the user id
 * first. It then hands the repository a callback that relays success as an empty ResponseValue and
 * passes the repository's error type through unchanged. If useCaseCallback is null, every outcome
 * is dropped.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteBooksLearningDataUseCase(
    val accountRep: AccountRepository,
    val rep : AcquireStatusRepository
) : UseCase<DeleteBooksLearningDataUseCase.RequestValues, DeleteBooksLearningDataUseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and returns before the account is read.
        val values = requestValues ?: kotlin.run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // With no account or id_user, UNKNOWN is reported and nothing is deleted.
        val idUser = accountRep.syncGetAccountInfo()?.id_user
        if (idUser == null) useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        idUser?.let { id_user ->
            rep.deleteLearningData(id_user, values.bookDetail, object : BasicDataSource.Callback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    // The Boolean from the repository is not inspected, so onSuccess with either
                    // true or false becomes a success.
                    useCaseCallback?.onSuccess(ResponseValue())
                }
                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
        }
    }

    class RequestValues(val bookDetail: BookDetailResponse) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
