/*
 * Asks ChatRepository.startChatRoom to start a room with the given users on behalf of the
 * signed-in user and relays the resulting ChatRoomMessagesResponse to the use case callback. The
 * user id comes from the account repository's stored basic user response. The success value is
 * wrapped in ResponseValue, and errors keep the repository's type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.SimpleUser
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class StartChatRoomUseCase(
    val rep: ChatRepository,
    val accountRep: AccountRepository
) : UseCase<StartChatRoomUseCase.RequestValues, StartChatRoomUseCase.ResponseValue>() {

    /**
     * The array is passed to the repository as is; an empty array is not rejected here.
     */
    class RequestValues(val room_user_list: Array<SimpleUser>) : UseCase.RequestValues

    class ResponseValue(val res: ChatRoomMessagesResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        when (requestValues) {
            null -> useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            else -> {

                // If there is no stored user or no id_user, UNKNOWN is reported and no room is
                // requested.
                val id = accountRep.readSharedUserBasicResponse()?.id_user ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)?: Unit

                rep.startChatRoom(id,
                    requestValues.room_user_list,
                    object : BasicDataSource.Callback<ChatRoomMessagesResponse> {
                        override fun onSuccess(response: ChatRoomMessagesResponse) {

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
