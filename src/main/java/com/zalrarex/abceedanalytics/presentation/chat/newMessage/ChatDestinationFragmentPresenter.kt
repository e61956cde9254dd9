/*
 * Connects the chat destination screen to its use cases. It runs the destination lookup and chat
 * room creation through the handler and passes each success result or error type to the injected
 * view. It reads the stored account info directly. inject must run before any callback fires,
 * since touching the unset lateinit view throws UninitializedPropertyAccessException.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.SimpleUser
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ChatDestinationFragmentPresenter(
        val startChatRoomUseCase: StartChatRoomUseCase,
        val accountManageUseCase: SyncAccountManageUseCase,
        val findChatDestinationsUseCase: FindChatDestinationsUseCase,
        val mUseCaseHandler: UseCaseHandler
)
{

    /**
     * Set only by inject; both use case callbacks report back through it.
     */
    private lateinit var mView: ChatDestinationFragment

    /**
     * メッセージ送信先をサーバーに問い合わせる
     */
    fun findChatDestinations() {
        // The lookup takes no parameters; the server decides which destinations are returned.
        val requestValues = FindChatDestinationsUseCase.RequestValues()
        // The handler may call back after this method returns, so results reach the screen only
        // through onSuccessFindChatDestinations or onErrorFindChatDestinations.
        mUseCaseHandler.execute(findChatDestinationsUseCase, requestValues, object : UseCase.UseCaseCallback<FindChatDestinationsUseCase.ResponseValue> {
            override fun onSuccess(response: FindChatDestinationsUseCase.ResponseValue) {
                mView.onSuccessFindChatDestinations(response.res)

            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorFindChatDestinations(errorType)
            }
        })
    }

    /**
     * メッセージ用アカウント情報を取得
     */
    fun getAccountInfo(): AccountInfo? {
        // Read straight from the account use case without going through the handler; null is
        // passed on to the caller unchanged.
        return accountManageUseCase.accountInfo
    }

    /**
     * View注入
     */
    fun inject(view: ChatDestinationFragment) {
        mView = view
    }

    /**
     * チャットルームを作成する
     */
    fun startChatRoom(room_list_user: Array<SimpleUser>) {

        // The chosen users are the only input the room creation request carries.
        val mRequestValues = StartChatRoomUseCase.RequestValues(
                room_list_user
        )

        // As with the lookup, the outcome arrives later and goes to either onSuccessStartChatRoom
        // or onErrorStartChatRoom.
        mUseCaseHandler.execute(startChatRoomUseCase, mRequestValues, object : UseCase.UseCaseCallback<StartChatRoomUseCase.ResponseValue> {
            override fun onSuccess(response: StartChatRoomUseCase.ResponseValue) {
                mView.onSuccessStartChatRoom(response.res)

            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorStartChatRoom(errorType)
            }
        })

    }

}
