/*
 * Fetches the signed-in user's ChatDestinationResponse from ChatRepository.findChatDestinations
 * and relays it to the use case callback. Only the user id is sent, read from the account
 * repository's stored basic user response; the request object itself carries nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindChatDestinationsUseCase(
    val rep: ChatRepository,
    val accountRep: AccountRepository
) : UseCase<FindChatDestinationsUseCase.RequestValues, FindChatDestinationsUseCase.ResponseValue>() {

    class RequestValues : UseCase.RequestValues

    class ResponseValue(val res: ChatDestinationResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        when (requestValues) {
            // A null request fails with UNKNOWN even though RequestValues has no fields.
            null -> useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            else -> {

                // Without a stored user id the use case reports UNKNOWN and stops; ?: Unit keeps
                // the return valid when no callback is set.
                val id = accountRep.readSharedUserBasicResponse()?.id_user ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)?: Unit

                rep.findChatDestinations(id, object : BasicDataSource.Callback<ChatDestinationResponse> {
                    override fun onSuccess(response: ChatDestinationResponse) {

                        useCaseCallback?.onSuccess(ResponseValue(response))

                    }

                    override fun onError(errorType: UseCaseErrorType) {

                        useCaseCallback?.onError(errorType)

                    }
                })
            }
        }
    }
}
