/*
 * Connects the chat room screen to the chat use case and its store. startPresentation starts the
 * use case session, subscribes to each store stream and forwards every value to the injected view
 * model, then requests the first page of messages. The context-menu actions read the last
 * long-clicked message from a shared subject. watchChatRoom adds a 2000 ms polling loop, which
 * leaveChatRoom stops on its own. inject must come before startPresentation, because every post
 * goes through vm?. and values emitted while vm is null are dropped; finishPresentation ends all
 * subscriptions and the session.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChatFragmentPresenter(
    val accountManageUseCase: SyncAccountManageUseCase,
    val chatRoomUseCase: ChatRoomUseCase,
    val store: ChatRoomStore
) {

    private val disposables = CompositeDisposable()
    /**
     * Caches the latest long-clicked message. firstElement emits that cached value at once and
     * completes. If nothing has been long-clicked yet, a context-menu action waits and runs on the
     * next longClickMessage call.
     */
    private val showingContextMenuMessage = BehaviorSubject.create<ChatMessage>()

    private var vm: ChatRoomViewModel? = null
    fun inject(vm: ChatRoomViewModel) {
        this.vm = vm
    }

    /**
     * Takes the message id directly, unlike the overload below, which takes it from the
     * long-clicked message.
     */
    fun clickReaction(idMessage: String, reaction: String) {
        chatRoomUseCase.reactionToMessage(idMessage, reaction)
    }

    fun clickReaction(reaction: String) {
        showingContextMenuMessage.firstElement()
            .subscribe { chatRoomUseCase.reactionToMessage(it.id, reaction) }
            .addTo(disposables)
    }

    fun clickCopyMessage() {
        showingContextMenuMessage.firstElement()
            .subscribe { chatRoomUseCase.copyToClipboard(it.text) }
            .addTo(disposables)
    }

    fun clickDeleteMessage() {
        showingContextMenuMessage.firstElement()
            .subscribe { chatRoomUseCase.deleteMessage(it.id) }
            .addTo(disposables)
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
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                vm?.postMessageList(list)
            }
            .addTo(disposables)

        store.reactionTypeList.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                vm?.postReactionTypeList(list)
            }
            .addTo(disposables)

        store.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { vm?.postError(it) }
            .addTo(disposables)

        // These two streams have no observeOn, so the view model is called on whatever thread the
        // store emits on.
        store.chatSupportInfo.asObservable()
            .subscribe { vm?.postChatSupportInfo(it) }
            .addTo(disposables)

        store.chatPostEnabled.asObservable()
            .subscribe {
                vm?.postChatPostEnabled(it)
                // When posting becomes enabled, the support info is cleared by posting null.
                if (it) {
                    vm?.postChatSupportInfo(null)
                }
            }
            .addTo(disposables)

        // head id of message
        searchIdMessage?.let {
            // The heading id is posted before the fetch is requested, so the view model has it
            // when the searched page arrives.
            vm?.postHeadingIdMessage(it)
        }

        // fetch chat room message
        chatRoomUseCase.fetchChatRoomMessages(searchIdMessage)
    }

    fun watchChatRoom() {
        // Disposing the previous watcher keeps repeated calls from stacking several polling loops.
        watcherDisposable?.dispose()
        // The first tick comes after 2000 ms and then one every 2000 ms on the io scheduler. It is
        // also added to disposables, so finishPresentation stops it as well.
        watcherDisposable = Observable.interval(
            POLLING_INTERVAL_NEW_MESSAGE_CHECK_MSEC,
            POLLING_INTERVAL_NEW_MESSAGE_CHECK_MSEC,
            TimeUnit.MILLISECONDS,
            Schedulers.io()
        ).subscribe {
            // check new message
            chatRoomUseCase.updateChatRoomMessagesIfRequired()
        }.addTo(disposables)
    }

    fun scrolledToTop() {
        // The id_message of the list's last element is the cursor for older messages. A null value
        // or an empty list requests nothing.
        store.messageList.value?.lastOrNull()?.id_message?.let {
            chatRoomUseCase.fetchBackNumberChatRoomMessages(it)
        }
    }

    fun leaveChatRoom() {
        // Only polling stops here; the store subscriptions stay active until finishPresentation.
        watcherDisposable?.dispose()
        watcherDisposable = null
    }

    fun finishPresentation() {
        // A disposed CompositeDisposable disposes anything added later, so calling
        // startPresentation again after this leaves its subscriptions inactive.
        disposables.dispose()
        chatRoomUseCase.finishUseCase()
    }

    fun postImage(image: File) {
        chatRoomUseCase.postImageFile(image)
    }

    /**
     * Kept apart from the other subscriptions so polling can be stopped without ending them.
     */
    private var watcherDisposable: Disposable? = null

    fun getAccountInfo(): AccountInfo? {
        return accountManageUseCase.accountInfo
    }

    companion object {
        const val POLLING_INTERVAL_NEW_MESSAGE_CHECK_MSEC: Long = 2000
    }
}
