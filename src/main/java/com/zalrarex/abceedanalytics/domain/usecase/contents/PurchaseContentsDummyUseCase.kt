/*
 * Calls the repository's purchaseContentsDummy for a test and a product and returns the resulting
 * contents overview through the use case callback. The user id comes from a synchronous account
 * read. A null request is reported as UNKNOWN, and a repository success or error is forwarded as
 * is.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class PurchaseContentsDummyUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<PurchaseContentsDummyUseCase.RequestValues, PurchaseContentsDummyUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // 0.ユーザー情報取得
        val accountInfo = accountRep.syncGetAccountInfo()

        // Without an account or id_user, the repository is not called and the caller gets no
        // callback.
        accountInfo?.id_user?.let { id_user ->
            rep.purchaseContentsDummy(
                id_user,
                requestValues.id_test,
                requestValues.product_id,
                object : BasicDataSource.Callback<BooksContentsOverViewResponse> {
                    override fun onSuccess(response: BooksContentsOverViewResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }

    /**
     * The constructor takes product_id before id_test, while the repository call receives id_test
     * first.
     */
    class RequestValues(
        val product_id: String,
        val id_test: String
    ) : UseCase.RequestValues

    class ResponseValue(val res: BooksContentsOverViewResponse) : UseCase.ResponseValue
}
