/*
 * Looks up the current user's id through the account repository and asks the book repository to
 * set pronunciations for that user where none exist.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SetAllPronouncesIfNotExistUseCase(
        val rep: BookRepository,
        val accountRep: AccountRepository)
    : UseCase<SetAllPronouncesIfNotExistUseCase.RequestValues, SetAllPronouncesIfNotExistUseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: SetAllPronouncesIfNotExistUseCase.RequestValues?) {
        if (requestValues == null){
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // If account info or its id_user is null, the book repository is not called and no
        // callback fires. RequestValues has no fields, so a non-null instance only lets the run
        // proceed.
        accountRep.syncGetAccountInfo()?.id_user?.let {
            rep.setAllPronouncesIfNotExist(it)
        }
    }

    class RequestValues() : UseCase.RequestValues
    class ResponseValue() : UseCase.ResponseValue
}
