/*
 * Drives one chat room screen's network work: each public method reads the user id from the
 * account repository and the room id saved in the store, starts one RxJava request on the io
 * scheduler, and writes the response into ChatRoomStore. The store is the only output; it gets
 * post-permission, support info, reaction types, room name, message pages, or a failure.
 * startUseCase must run first, because every request method quietly returns when the store has no
 * room id. All subscriptions go into one CompositeDisposable, which finishUseCase disposes.
 * Posting is allowed only while the response's remaining question count is above zero, or when
 * that count is missing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import android.net.Uri

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import java.io.File

/**
 * Mediates between the account, chat, AWS and clipboard repositories and the shared ChatRoomStore;
 * it returns nothing to callers, who observe the store instead.
 */
class ChatRoomUseCaseImpl(
    private val accountRep: AccountRepository,
    private val chatRep: ChatRepository,
    private val awsRep: AWSRepository,
    private val clipboardRep: ClipboardRepository,
    private val store: ChatRoomStore
) : ChatRoomUseCase {

    /**
     * Collects every in-flight request. Once disposed, RxJava disposes anything added later right
     * away, so calls made after finishUseCase do nothing.
     */
    val disposables = CompositeDisposable()

    /** 残り質問回数から投稿可能かを判定 */
    private fun chatPostEnabled(response: ChatRoomMessagesResponse): Boolean =
        response.chat_support_info?.question_remaining_count?.let { it > 0 } ?: true

    /**
     * Only stores the room id; no request is made here.
     */
    override fun startUseCase(idRoom: String) {
        // idRoomを保管する
        store.commitIdRoom(idRoom)
    }
    /**
     * Cancels all pending requests, so results that arrive later are never written to the store.
     */
    override fun finishUseCase() {
        disposables.dispose()
    }

    override fun copyToClipboard(string: String) {
        clipboardRep.updateWithPlainText(string)
    }

    /** データ取得メソッド */

    override fun fetchChatRoomMessages(oldestIdMessage: String?) {
        // With no logged-in account or no room id, nothing is requested and no failure is
        // committed.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idRoom = store.idRoom.value ?: return

        // Because observeOn uses io too, the callbacks run on a background thread and write to the
        // store from there. chatPostEnabled turns a remaining count of 0 into false, 3 into true,
        // and a missing count or missing support info into true.
        val subscription = chatRep.readChatRoomMessages(idUser, idRoom, oldestIdMessage)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    // 終了取得
                    store.commitChatPostEnabled(chatPostEnabled(response))
                    // サポート情報
                    response.chat_support_info?.let { store.commitChatSupportInfo(it) }
                    // リアクションタイプ
                    store.commitReactionTypeList(response.reaction_type_list)
                    // ルーム名
                    response.name_room?.let { store.commitNameRoom(it) }
                    // メッセージリスト
                    response.message_list?.let { store.commitPartOfMessageList(it) }
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    // Any error is cast to Exception before it is committed.
                    store.commitFailure(it as Exception)
                }
            )
        // Keeps the request cancellable by finishUseCase.
        subscription.addTo(disposables)
    }

    /**
     * Polls for unread messages and downloads the message list only when at least one is unread.
     */
    override fun updateChatRoomMessagesIfRequired() {
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idRoom = store.idRoom.value ?: return

        val subscription = chatRep.readCheckChatRoomMessage(idUser, idRoom)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    // 終了取得
                    if (response.unread_count == null) return@subscribe
                    // An unread_count of 0 does nothing, while 2 triggers fetchChatRoomMessages
                    // with no oldest message id argument; a null count was already skipped.
                    if (response.unread_count.toInt() > 0) {
                        // 未読メッセージあり(新規メッセージあり)
                        fetchChatRoomMessages()
                    }
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    // A failed check is committed the same way as a failed fetch.
                    store.commitFailure(it as Exception)
                }
            )
        subscription.addTo(disposables)
    }

    /**
     * Loads older messages starting at the given heading message id. The response is applied
     * exactly as in fetchChatRoomMessages, so each page goes through commitPartOfMessageList.
     */
    override fun fetchBackNumberChatRoomMessages(backNumberHeadingIdMassage: String) {
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idRoom = store.idRoom.value ?: return

        val subscription = chatRep.readChatRoomMessageBackNumberList(idUser, idRoom, backNumberHeadingIdMassage)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    // 終了取得
                    store.commitChatPostEnabled(chatPostEnabled(response))
                    // サポート情報
                    response.chat_support_info?.let { store.commitChatSupportInfo(it) }
                    // リアクションタイプ
                    store.commitReactionTypeList(response.reaction_type_list)
                    // ルーム名
                    response.name_room?.let { store.commitNameRoom(it) }
                    // メッセージリスト
                    response.message_list?.let { store.commitPartOfMessageList(it) }
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    // The error is logged, then committed to the store.
                    store.commitFailure(it as Exception)
                }
            )
        subscription.addTo(disposables)
    }

    /** データ更新メソッド */

    override fun postImageFile(image: File) {
        // Only the user id is checked here; the room id is checked later, inside postImageInfo.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return

        // S3に画像を保存
        val subscription = awsRep.sendImageToS3(idUser, "chat_base", image, true)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMap { url -> postImageInfo(url) } // 得られたS3のURLをチャットに投げる
            .subscribe(
                { response ->
                    // 終了取得
                    store.commitChatPostEnabled(chatPostEnabled(response))
                    // サポート情報
                    response.chat_support_info?.let { store.commitChatSupportInfo(it) }
                    // メッセージリストを反映
                    response.message_list?.let { store.commitPartOfMessageList(it) }
                    // リアクションタイプ
                    store.commitReactionTypeList(response.reaction_type_list)
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    // An upload error or a message-creation error ends up here alike.
                    store.commitFailure(it as Exception)
                }
            )
        // Both the upload and the chained post are cancelled together through this one
        // subscription.
        subscription.addTo(disposables)
    }

    /**
     * Turns an uploaded image URL into an IMAGE message request. When the user or room id is
     * missing, the empty Observable makes flatMap emit nothing, so neither store callback in
     * postImageFile runs.
     */
    private fun postImageInfo(url: String): Observable<ChatRoomMessagesResponse> {
        // ユーザー情報とルーム情報がない場合は、空のレスポンスを返す
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return Observable.empty()
        // The room id is read now, after the upload, so it reflects the store at that moment.
        val idRoom = store.idRoom.value ?: return Observable.empty()

        // APIにアップロードするデータ作成
        return chatRep.createChatRoomMessage(
            idUser,
            idRoom,
            "", // 画像チャットの時はメッセージなし(空)とする
            ChatMessageType.IMAGE,
            Uri.parse(url)
        )
    }

    /**
     * Sends a TEXT message with no attached URI. The response's message list is merged into the
     * store like a fetched page.
     */
    override fun postMessage(message: String) {
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idRoom = store.idRoom.value ?: return

        val subscription = chatRep.createChatRoomMessage(idUser, idRoom, message, ChatMessageType.TEXT, null)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    // 終了取得
                    store.commitChatPostEnabled(chatPostEnabled(response))
                    // サポート情報
                    response.chat_support_info?.let { store.commitChatSupportInfo(it) }
                    // メッセージリストを反映
                    response.message_list?.let { store.commitPartOfMessageList(it) }
                    // リアクションタイプ
                    store.commitReactionTypeList(response.reaction_type_list)
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    // On failure the message is not added locally; only the failure is committed.
                    store.commitFailure(it as Exception)
                }
            )
        subscription.addTo(disposables)
    }

    /**
     * The chat repository takes its arguments in the order message id, room id, reaction type,
     * user id, which differs from the other calls.
     */
    override fun reactionToMessage(idMessage: String, reactionType: String) {
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idRoom = store.idRoom.value ?: return

        val subscription = chatRep.createMessageReaction(idMessage, idRoom, reactionType, idUser)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    // 終了取得
                    store.commitChatPostEnabled(chatPostEnabled(response))
                    // サポート情報
                    response.chat_support_info?.let { store.commitChatSupportInfo(it) }
                    // メッセージリストを反映
                    response.message_list?.let { store.commitPartOfMessageList(it) }
                    // リアクションタイプ
                    store.commitReactionTypeList(response.reaction_type_list)
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    // The error is logged and committed, as in the other requests.
                    store.commitFailure(it as Exception)
                }
            )
        subscription.addTo(disposables)
    }

    /**
     * Removes a message on the server, then drops it from the local list instead of using the
     * response's message_list.
     */
    override fun deleteMessage(idMessage: String) {
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idRoom = store.idRoom.value ?: return

        val subscription = chatRep.deleteMessage(idUser, idRoom, idMessage)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    // 終了取得
                    store.commitChatPostEnabled(chatPostEnabled(response))
                    // サポート情報
                    response.chat_support_info?.let { store.commitChatSupportInfo(it) }
                    // Holds the store's lock, as commitPartOfMessageList does, so a page merged
                    // at the same time is not overwritten.
                    synchronized(store) {
                        // メッセージリスト反映: チェック
                        val currentMessageList = store.messageList.value ?: return@subscribe
                        // メッセージリスト反映: 実行
                        val postDeletedMessageList =
                            currentMessageList.filter { chatRoomMessage ->
                                chatRoomMessage.id_message != idMessage
                            }
                        // Example: with messages a, b and c stored, deleting b stores a and c. If
                        // the store has no list, the return exits the lambda and the lock is
                        // released without any change.
                        store.replaceMessageList(postDeletedMessageList)
                    }
                },
                {
                    // エラー: ログ出力と失敗の反映
                    logError(it)
                    store.commitFailure(it as Exception)
                }
            )
        // Registered so that finishUseCase can cancel the delete request.
        subscription.addTo(disposables)
    }
}
