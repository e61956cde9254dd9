package com.zalrarex.abceedanalytics.presentation.chat.room

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase
import b8.o_2
import f8.b_2
import z8.a
import java.io.File
import java.util.concurrent.TimeUnit

class ChatFragmentPresenter(
    val accountManageUseCase: SyncAccountManageUseCase,
    val chatRoomUseCase: ChatRoomUseCase,
    val store: ChatRoomStore
) {

    private val disposables = f8.a_2()
    private val showingContextMenuMessage = B8.a_2.o1<ChatMessage>()

    /**
     * vm stays null until inject; every post below uses vm?, so anything emitted before inject is
     * dropped, not queued.
     */
    private var vm: ChatRoomViewModel? = null
    fun inject(vm: ChatRoomViewModel) {
        this.vm = vm
    }

    fun clickReaction(idMessage: String, reaction: String) {
        chatRoomUseCase.reactionToMessage(idMessage, reaction)
    }

    fun clickReaction(reaction: String) {
        showingContextMenuMessage.a0()
            .k { chatRoomUseCase.reactionToMessage(it.id, reaction) }
            .a(disposables)
    }

    fun clickCopyMessage() {
        showingContextMenuMessage.a0()
            .k { chatRoomUseCase.copyToClipboard(it.text) }
            .a(disposables)
    }

    fun clickDeleteMessage() {
        showingContextMenuMessage.a0()
            .k { chatRoomUseCase.deleteMessage(it.id) }
            .a(disposables)
    }

    fun postMessage(message: String) {
        chatRoomUseCase.postMessage(message)
    }

    fun longClickMessage(message: ChatMessage) {
        showingContextMenuMessage.onNext(message)
    }

    fun startPresentation(idRoom: String, searchIdMessage: String?) {

        // setup chat room session
        chatRoomUseCase.startUseCase(idRoom)

        // start rx observer
        store.messageList.asObservable()
            .w0(e8.a_2.c())
            .O0 { list ->
                vm?.postMessageList(list)
            }
            .a(disposables)

        store.reactionTypeList.asObservable()
            .w0(e8.a_2.c())
            .O0 { list ->
                vm?.postReactionTypeList(list)
            }
            .a(disposables)

        store.error.asObservable()
            .w0(e8.a_2.c())
            .O0 { vm?.postError(it) }
            .a(disposables)

        store.chatSupportInfo.asObservable()
            .O0 { vm?.postChatSupportInfo(it) }
            .a(disposables)

        store.chatPostEnabled.asObservable()
            .O0 {
                vm?.postChatPostEnabled(it)
                // Once posting is enabled, the support info is cleared by posting null.
                if (it) {
                    vm?.postChatSupportInfo(null)
                }
            }
            .a(disposables)

        // head id of message
        searchIdMessage?.let {
            // The heading id is sent before the fetch, so the view already has it when the
            // searched messages arrive.
            vm?.postHeadingIdMessage(it)
        }

        // fetch chat room message
        chatRoomUseCase.fetchChatRoomMessages(searchIdMessage)
    }

    fun watchChatRoom() {
        // Dispose any earlier watcher first so that repeated calls never leave two pollers
        // running.
        watcherDisposable?.dispose()
        // The initial delay equals the period, so the first check runs 2000 ms after the call and
        // then every 2000 ms.
        watcherDisposable = o_2.l0(
            POLLING_INTERVAL_NEW_MESSAGE_CHECK_MSEC,
            POLLING_INTERVAL_NEW_MESSAGE_CHECK_MSEC,
            TimeUnit.MILLISECONDS,
            A8.a_2.b()
        ).O0 {
            // check new message
            chatRoomUseCase.updateChatRoomMessagesIfRequired()
        }.a(disposables)
    }

    fun scrolledToTop() {
        // The last item's id_message is the cursor for older messages; an empty or null list makes
        // no request.
        store.messageList.value?.lastOrNull()?.id_message?.let {
            chatRoomUseCase.fetchBackNumberChatRoomMessages(it)
        }
    }

    fun leaveChatRoom() {
        // This stops only the polling; the store subscriptions stay active until
        // finishPresentation.
        watcherDisposable?.dispose()
        watcherDisposable = null
    }

    fun finishPresentation() {
        disposables.dispose()
        chatRoomUseCase.finishUseCase()
    }

    fun postImage(image: File) {
        chatRoomUseCase.postImageFile(image)
    }

    private var watcherDisposable: b_2? = null

    fun getAccountInfo(): AccountInfo {
        return accountManageUseCase.accountInfo
    }

    companion object {
        /**
         * 2000 ms is 2 seconds between new-message checks.
         */
        const val POLLING_INTERVAL_NEW_MESSAGE_CHECK_MSEC: Long = 2000
    }
}
