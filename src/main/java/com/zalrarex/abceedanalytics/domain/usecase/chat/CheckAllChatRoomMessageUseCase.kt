/*
 * Requests a ChatRoomMessageCheckResponse for the signed-in user from
 * ChatRepository.checkAllChatRoomMessage and relays it to the use case callback. The user id comes
 * from the account repository's stored basic user response, not from the request. A repository
 * success is wrapped in ResponseValue, and a repository error type is forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageCheckResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class CheckAllChatRoomMessageUseCase(
    val rep: ChatRepository,
    val accountRep: AccountRepository
) : UseCase<CheckAllChatRoomMessageUseCase.RequestValues, CheckAllChatRoomMessageUseCase.ResponseValue>() {

    /**
     * Carries no data, but executeUseCase still rejects a null instance with UNKNOWN.
     */
    class RequestValues : UseCase.RequestValues

    class ResponseValue(val res: ChatRoomMessageCheckResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        when (requestValues) {
            null -> useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            else -> {

                // If there is no stored user or no id_user, reports UNKNOWN and returns before any
                // repository call; the trailing ?: Unit gives the return a value when
                // useCaseCallback is null.
                val id = accountRep.readSharedUserBasicResponse()?.id_user ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)?: Unit

                rep.checkAllChatRoomMessage(id, object : BasicDataSource.Callback<ChatRoomMessageCheckResponse> {
                    override fun onSuccess(response: ChatRoomMessageCheckResponse) {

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
