/*
 * Requests the HTML dictionary entry for one word of one book on behalf of the signed-in user. The
 * account repository is read synchronously first to get the user id. The book repository is then
 * called with that id plus the book and word ids, and its result is forwarded to the use case
 * callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictHtmlResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindPhraseHtmlDictUseCase(val accountRep: AccountRepository, val rep: BookRepository) :
    UseCase<FindPhraseHtmlDictUseCase.RequestValues, FindPhraseHtmlDictUseCase.ResponseValue>() {
    /**
     * Both ids go to the repository in this order, after the user id.
     */
    class RequestValues(val id_book: String, val id_word: String) : UseCase.RequestValues
    class ResponseValue(val res: BookDictHtmlResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {

        if (requestValues == null){
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val info = accountRep.syncGetAccountInfo()
        // Without account info or a user id, no request is made and UNKNOWN is reported.
        if (info?.id_user == null) {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // If the user id reads null here, the let block is skipped and no callback is invoked.
        info.id_user?.let {
            rep.findBookDictHtml(it,requestValues.id_book, requestValues.id_word, object: BasicDataSource.Callback<BookDictHtmlResponse> {
                override fun onSuccess(response: BookDictHtmlResponse) {
                    getUseCaseCallback()?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }
            })
        }


    }
}
