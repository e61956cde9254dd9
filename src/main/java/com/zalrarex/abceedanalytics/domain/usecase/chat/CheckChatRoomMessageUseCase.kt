/*
 * Requests a ChatRoomMessageCheckResponse for one room, named by the caller's id_room, together
 * with the signed-in user's id, and relays it to the use case callback. The user id is read from
 * the account repository's stored basic user response. Success comes back wrapped in
 * ResponseValue, and errors keep the repository's error type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageCheckResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class CheckChatRoomMessageUseCase(
    val rep: ChatRepository,
    val accountRep: AccountRepository
) : UseCase<CheckChatRoomMessageUseCase.RequestValues, CheckChatRoomMessageUseCase.ResponseValue>() {

    /**
     * id_room is passed to the repository as given; it is not checked for blank values here.
     */
    class RequestValues(val id_room: String) : UseCase.RequestValues

    class ResponseValue(val res: ChatRoomMessageCheckResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        when (requestValues) {
            null -> useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            else -> {


                // A missing stored user or id_user ends the call with UNKNOWN before the
                // repository is reached.
                val id = accountRep.readSharedUserBasicResponse()?.id_user ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)?: Unit

                rep.checkChatRoomMessage(id,
                    requestValues.id_room, object : BasicDataSource.Callback<ChatRoomMessageCheckResponse> {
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
