/*
 * Fetches the list of book dictionaries, which needs no user or request data. After the null
 * request check, the repository is called once. A success is wrapped in ResponseValue, and any
 * error type is passed to the use case callback as received.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictionariesResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBooksDictionariesUseCase(val rep: BookRepository) :
    UseCase<GetBooksDictionariesUseCase.RequestValues, GetBooksDictionariesUseCase.ResponseValue>() {
    class RequestValues : UseCase.RequestValues
    class ResponseValue(val res: BookDictionariesResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {

        // The request carries nothing, yet a null one is still reported as UNKNOWN without
        // contacting the repository.
        if (requestValues == null){
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }


        rep.getBooksDictionaries(object: BasicDataSource.Callback<BookDictionariesResponse> {
            override fun onSuccess(response: BookDictionariesResponse) {
                getUseCaseCallback()?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                getUseCaseCallback()?.onError(errorType)
            }
        })

    }
}
