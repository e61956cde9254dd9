/*
 * Loads the messages of one chat room for the signed-in user through
 * ChatRepository.findChatRoomMessages and relays the ChatRoomMessagesResponse to the use case
 * callback. The repository receives the stored user id first and the request's id_room second. Its
 * success is wrapped in ResponseValue, and its error type is forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindChatRoomMessagesUseCase(
    val rep: ChatRepository,
    val accountRep: AccountRepository
) : UseCase<FindChatRoomMessagesUseCase.RequestValues, FindChatRoomMessagesUseCase.ResponseValue>() {

    class RequestValues(val id_room: String) : UseCase.RequestValues

    class ResponseValue(val res: ChatRoomMessagesResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        when (requestValues) {
            null -> useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            else -> {

                // Reads the user id from the account repository's stored basic user response; if
                // that response or id_user is null, UNKNOWN is reported and the repository is
                // never called.
                val id = accountRep.readSharedUserBasicResponse()?.id_user ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)?: Unit

                rep.findChatRoomMessages(id,
                    requestValues.id_room,
                    object : BasicDataSource.Callback<ChatRoomMessagesResponse> {
                        override fun onSuccess(response: ChatRoomMessagesResponse) {

                            // If useCaseCallback is null at this point, the response is dropped
                            // without notice.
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
