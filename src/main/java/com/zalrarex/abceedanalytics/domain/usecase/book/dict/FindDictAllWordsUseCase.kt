/*
 * Fetches the full dictionary word list from the book repository and hands it to the use case
 * callback. Execution first checks the request for null, then makes one repository call; a success
 * is wrapped in ResponseValue and an error type is passed through unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindDictAllWordsUseCase(val rep: BookRepository) :
    UseCase<FindDictAllWordsUseCase.RequestValues, FindDictAllWordsUseCase.ResponseValue>() {
    /**
     * Carries no fields, but an instance is still needed because a null request is rejected with
     * UNKNOWN.
     */
    class RequestValues : UseCase.RequestValues {
    }

    class ResponseValue(val res: BookDictWordsResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {

        if (requestValues == null){
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }


        rep.findDictAllWords(object: BasicDataSource.Callback<BookDictWordsResponse> {
            override fun onSuccess(response: BookDictWordsResponse) {
                getUseCaseCallback()?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                getUseCaseCallback()?.onError(errorType)
            }
        })

    }
}
