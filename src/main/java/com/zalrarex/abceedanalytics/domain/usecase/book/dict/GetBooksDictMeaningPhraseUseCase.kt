/*
 * Looks up meaning phrases for a word through the book repository, optionally narrowed by a
 * meaning id. Account info is read synchronously first so the user id can go with the request. The
 * repository outcome is forwarded to the use case callback, with a success wrapped in
 * ResponseValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBooksDictMeaningPhraseUseCase(
    val accountRep: AccountRepository,
    val rep: BookRepository
) :
    UseCase<GetBooksDictMeaningPhraseUseCase.RequestValues, GetBooksDictMeaningPhraseUseCase.ResponseValue>() {
    /**
     * idMeaning may be null and is passed to the repository as given.
     */
    class RequestValues(val word: String, val idMeaning: String?) : UseCase.RequestValues
    class ResponseValue(val res: BookDictSearchMeaningPhraseResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {

        if (requestValues == null){
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val info = accountRep.syncGetAccountInfo()

        accountRep.syncGetSubscriptionStatus()
        // Unlike the HTML lookup, a missing account or user id does not stop the request; a
        // fallback value is sent in its place.
        rep.getBooksDictMeaningPhrase(info?.id_user?:"",requestValues.word,requestValues.idMeaning, object: BasicDataSource.Callback<BookDictSearchMeaningPhraseResponse> {
            override fun onSuccess(response: BookDictSearchMeaningPhraseResponse) {
                getUseCaseCallback()?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                getUseCaseCallback()?.onError(errorType)
            }
        })

    }
}
