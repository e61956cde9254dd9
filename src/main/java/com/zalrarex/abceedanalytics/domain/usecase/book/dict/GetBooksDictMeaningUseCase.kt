/*
 * Looks up the meanings of a single word for the current user through the book repository. A null
 * request is reported as UNKNOWN. Otherwise account info is read synchronously, and the repository
 * result is relayed to the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBooksDictMeaningUseCase(
    val accountRep: AccountRepository,
    val rep: BookRepository
) :
    UseCase<GetBooksDictMeaningUseCase.RequestValues, GetBooksDictMeaningUseCase.ResponseValue>() {
    class RequestValues(val word: String) : UseCase.RequestValues
    class ResponseValue(val res: BookDictSearchMeaningResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {

        if (requestValues == null){
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // Read first because the user id is the repository call's first argument.
        val info = accountRep.syncGetAccountInfo()


        // A missing account or user id still sends the request, with a fallback value in place of
        // the id.
        rep.getBooksDictMeaning(info?.id_user?:"",requestValues.word, object: BasicDataSource.Callback<BookDictSearchMeaningResponse> {
            override fun onSuccess(response: BookDictSearchMeaningResponse) {
                getUseCaseCallback()?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                getUseCaseCallback()?.onError(errorType)
            }
        })

    }
}
