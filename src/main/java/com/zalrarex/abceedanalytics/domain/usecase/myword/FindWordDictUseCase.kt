/*
 * Looks up a word's dictionary entry through MyWordRepository and returns it wrapped in
 * ResponseValue. This use case needs no account data, so a non-null request is the only check
 * before the repository call. Errors from the repository reach the caller with their type
 * unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BookDictResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindWordDictUseCase (val rep: MyWordRepository):
    UseCase<FindWordDictUseCase.RequestValues, FindWordDictUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }

        // The word goes to findWordDict exactly as given, with no trimming or empty check here.
        rep.findWordDict(requestValues.word,
                              object : BasicDataSource.Callback<BookDictResponse> {

                                  override fun onSuccess(response: BookDictResponse) {
                                      useCaseCallback?.onSuccess(ResponseValue(response))
                                  }

                                  override fun onError(errorType: UseCaseErrorType) {
                                      useCaseCallback?.onError(errorType)
                                  }
                              }

        )

    }



    class RequestValues(val word: String) : UseCase.RequestValues
    class ResponseValue(val info: BookDictResponse) : UseCase.ResponseValue

}
