/*
 * Asks the book repository for signed URLs for chosen parts of a test and returns a
 * BooksContentsSolveType, exposed as solveType. The user id comes from the account repository
 * first, and the request's id_test and num_parts list are sent with it. On failure, the error
 * branch writes the error type and request fields to CrashReporter before passing the error on to
 * the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CrashReporter

class GetContentsPartsSignedUrlUseCase(val rep: BookRepository, val accountRep: AccountRepository) :
    UseCase<GetContentsPartsSignedUrlUseCase.RequestValues, GetContentsPartsSignedUrlUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request fails with UNKNOWN before any lookup or logging takes place.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            val accountInfo = accountRep.syncGetAccountInfo()
            // Without a user id, no request is made and no callback fires.
            accountInfo?.id_user?.let { id_user ->
                rep.getContentsPartsSignedUrl(
                    id_user,
                    requestValues.id_test,
                    requestValues.num_parts,
                    object : BasicDataSource.Callback<BooksContentsSolveType> {
                        override fun onSuccess(response: BooksContentsSolveType) {
                            useCaseCallback?.onSuccess(ResponseValue(response))
                        }

                        override fun onError(errorType: UseCaseErrorType) {
                            // num_parts is interpolated through the list's toString, for example
                            // [1, 2], so the crash log shows which parts were requested.
                            CrashReporter.log("GetContentsPartsSignedUrlUseCase failed: errorType=$errorType, id_test=${requestValues.id_test}, num_parts=${requestValues.num_parts}")
                            useCaseCallback?.onError(errorType)
                        }
                    })
            }
        }
    }

    /**
     * num_parts lists the part numbers to sign. It is passed on as is, with no check for empty or
     * repeated entries.
     */
    class RequestValues(
        val id_test: String,
        val num_parts: List<Int>
    ) : UseCase.RequestValues

    class ResponseValue(val solveType: BooksContentsSolveType) : UseCase.ResponseValue
}
