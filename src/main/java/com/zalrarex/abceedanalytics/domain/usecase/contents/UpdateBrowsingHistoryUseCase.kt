/*
 * Passes one content's status view model to the book repository's setBrowsingHistory when the use
 * case runs. A null request goes to the callback as an unknown error instead. This method never
 * calls onSuccess, so callers get no success response from it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateBrowsingHistoryUseCase(val rep: BookRepository) : UseCase<UpdateBrowsingHistoryUseCase.RequestValues, UpdateBrowsingHistoryUseCase.ResponseValue>() {
    class RequestValues(val content: ContentsStatusViewModel) : UseCase.RequestValues
    class ResponseValue() : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.setBrowsingHistory(requestValues.content)
    }
}
