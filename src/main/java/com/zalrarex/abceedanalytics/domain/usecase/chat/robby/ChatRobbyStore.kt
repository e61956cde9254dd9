/*
 * Holds chat room and search state as RxProperty fields, each with a commit method that overwrites
 * its value. ChatRobbyUseCaseImpl writes room lists, the search word, search results and filter
 * options here, and errors from every step go to the one shared error property. A commit replaces
 * the old value outright rather than merging, so an empty list replaces the previous contents.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat.robby

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSearchResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class ChatRobbyStore {

    //共通で発生するエラー情報
    val error: RxProperty<Exception> = RxProperty()

    //チャットルーム一覧
    val roomInfoList: RxProperty<List<ChatRoomInfo>> = RxProperty()

    //入力されたサーチ用文字列
    val searchWord: RxProperty<String> = RxProperty()

    //サーチ結果のmessage一覧
    val searchResultMessageList: RxProperty<List<ChatSearchResponse.Message>> = RxProperty()

    //サーチ結果のroom一覧
    val searchResultRoomList: RxProperty<List<ChatRoomInfo>> = RxProperty()

    //サーチで使用可能なfilter target_user一覧
    val userAvailableFilterList: RxProperty<List<ChatSearchResponse.TargetUser>> = RxProperty()

    //サーチで使用可能なfilter target_room一覧
    val roomAvailableFilterList: RxProperty<List<ChatRoomInfo>> = RxProperty()

    /**
     * Room-list and search failures both land here, so a later error overwrites an earlier one.
     */
    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitChatRoomInfoList(list: List<ChatRoomInfo>) {
        roomInfoList.value = list
    }

    fun commitSearchWord(message: String) {
        searchWord.value = message
    }

    /**
     * For each search response this is committed first, then rooms, user filters and room filters,
     * in that order.
     */
    fun commitSearchResultMessageList(list: List<ChatSearchResponse.Message>) {
        searchResultMessageList.value = list
    }

    fun commitSearchResultRoomList(list: List<ChatRoomInfo>) {
        searchResultRoomList.value = list
    }

    fun commitUserAvailableFilterList(list: List<ChatSearchResponse.TargetUser>) {
        userAvailableFilterList.value = list
    }

    fun commitRoomAvailableFilterList(list: List<ChatRoomInfo>) {
        roomAvailableFilterList.value = list
    }
}
