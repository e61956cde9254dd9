/*
 * Loads the chat room list and runs debounced keyword searches, committing every result or error
 * to ChatRobbyStore. startUseCase must run first: it loads rooms and subscribes to searchInput,
 * and text pushed before that subscription is dropped by the PublishSubject. All subscriptions go
 * into one CompositeDisposable, and finishUseCase disposes it, after which any subscription added
 * later is disposed at once.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat.robby

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ChatDataSource
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChatRobbyUseCaseImpl(
    private val accountRep: AccountRepository,
    private val chatRep: ChatDataSource,
    private val store: ChatRobbyStore
) : ChatRobbyUseCase {

    companion object {
        /**
         * Debounce window in milliseconds for search input.
         */
        private const val commitTimeOut: Long = 1000
    }

    val disposables: CompositeDisposable = CompositeDisposable()

    val searchInput: PublishSubject<String> = PublishSubject.create()

    /**
     * Each call adds a new subscription; results are committed from an io thread.
     */
    private fun readChatRoomList() {
        val accountInfo = accountRep.syncGetAccountInfo()
        // ユーザIDが取得できない場合は何もしない
        val userId = accountInfo?.id_user ?: return
        val classId = accountRep.getFocusedClass().id_class
        val disposable = chatRep.readChatRoomList(userId, classId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { // onSuccess
                    store.commitChatRoomInfoList(it.room_list)
                },
                {
                    // onError
                    logError(it)
                    store.commitFailure(it as Exception)
                }
            )
        disposable.addTo(disposables)
    }

    override fun startUseCase() {
        readChatRoomList()

        // Typing "a", "ab", "abc" less than 1000 ms apart searches only "abc", 1000 ms after the
        // last keystroke.
        val disposable = searchInput
            .debounce(commitTimeOut, TimeUnit.MILLISECONDS, Schedulers.computation())
            .share()
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
            .switchMap {
                val accountInfo = accountRep.syncGetAccountInfo()
                accountInfo?.id_user?.let { uid ->
                    return@switchMap chatRep.readChatSearch(uid, it)
                        .doOnError { e -> store.commitFailure(e as Exception) }
                        .onErrorResumeNext { Observable.empty() }
                } ?: run {
                    // ユーザIDの取得に失敗したケースなので一応エラーとして通知
                    store.commitFailure(IllegalStateException())
                    return@switchMap Observable.empty()
                }
            }
            .subscribe(
                {
                    store.commitSearchResultMessageList(it.messages)
                    store.commitSearchResultRoomList(it.rooms)
                    store.commitUserAvailableFilterList(it.filter_target_users)
                    store.commitRoomAvailableFilterList(it.filter_target_rooms)
                },
                {
                    store.commitFailure(it as Exception)
                }
            )
        disposable.addTo(disposables)
    }

    override fun finishUseCase() {
        // This disposes the container itself, so startUseCase cannot be restarted on this
        // instance.
        disposables.dispose()
    }

    override fun searchChatElasticity(text: String) {
        // The word is committed right away, before its debounced results arrive.
        searchInput.onNext(text)
        // 入力された検索キーワードを反映
        store.commitSearchWord(text)
    }

    override fun dequeueNewMessage() {
        // Reloads the full room list rather than appending a single message.
        readChatRoomList()
    }
}
