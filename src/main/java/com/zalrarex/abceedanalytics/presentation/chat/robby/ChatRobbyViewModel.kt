/*
 * Holds the chat lobby screen's state as LiveData: the room list, the search word, message and
 * room search results, the filter option lists and the display order. Callers push values through
 * the post methods, which use postValue and so apply asynchronously on the main thread. Two
 * MediatorLiveData combine a search result list with the checked user filters, the checked room
 * filters and the order, and rebuild a filtered, sorted list whenever any of those inputs changes.
 * A mediator emits nothing until each of its four inputs has delivered at least once. It only
 * receives source values while it has an active observer.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSearchResponse

class ChatRobbyViewModel: ViewModel() {
    /**
     * Holds only the most recent exception passed to postError; an observer that subscribes later
     * still receives that last value.
     */
    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error

    private val _chatRoomInfoList = MutableLiveData<List<ChatRoomInfo>>()
    val chatRoomInfoList: LiveData<List<ChatRoomInfo>> = _chatRoomInfoList

    /**
     * Stored and exposed for observers only; neither of the combined lists below reads it.
     */
    private val _searchWord = MutableLiveData<String>()
    val searchWord: LiveData<String> = _searchWord

    /** メッセージ検索結果
     */
    private val _chatSearchResultMessageList = MutableLiveData<List<ChatSearchResponse.Message>>()
    val chatSearchResultMessageList: LiveData<List<ChatSearchResponse.Message>> = _chatSearchResultMessageList

    /** ルーム検索結果
     */
    private val _chatSearchResultRoomList = MutableLiveData<List<ChatRoomInfo>>()
    val chatSearchResultRoomList: LiveData<List<ChatRoomInfo>> = _chatSearchResultRoomList

    /** 検索結果一覧のユーザーで絞り込みするためのリスト
     */
    private val _availableUserFilterList = MutableLiveData<List<UserFilterListItemData>>()
    val availableUserFilterList: LiveData<List<UserFilterListItemData>> = _availableUserFilterList

    /** 検索結果一覧のルームで絞り込みするためのリスト
     */
    private val _availableRoomFilterList = MutableLiveData<List<RoomFilterListItemData>>()
    val availableRoomFilterList: LiveData<List<RoomFilterListItemData>> = _availableRoomFilterList

    /** 有効なユーザー絞り込みリスト
     */
    val enableUserFilterList: LiveData<List<UserFilterListItemData>> = availableUserFilterList.map { availableList ->
        return@map availableList.filter { it.isChecked }
    }

    /** 有効なルーム絞り込みリスト
     */
    val enableRoomFilterList: LiveData<List<RoomFilterListItemData>> = availableRoomFilterList.map { availableList ->
        return@map availableList.filter { it.isChecked }
    }

    /** 表示順
     */
    private val _showingOrder = MutableLiveData<ShowingOrder>(ShowingOrder.AscCreateAt)
    val showingOrder: LiveData<ShowingOrder> = _showingOrder

    /** ご指定 ユーザー、ルームで絞り込み、順番で整理された、実際に表示するメッセージ検索結果一覧
     */
    val showingSearchResultMessageList = MediatorLiveData<List<ChatSearchResponse.Message>>().apply {
        var savedChatSearchResultMessageList :List<ChatSearchResponse.Message>? = null
        var savedEnableUserFilterList: List<UserFilterListItemData>? = null
        var savedEnableRoomFilterList: List<RoomFilterListItemData>? = null
        var savedShowingOrder: ShowingOrder? = null

        // Stores the new search result, then rebuilds the list only if the other three inputs have
        // already arrived. Otherwise it waits for them, and their callbacks read this saved value.
        this.addSource(chatSearchResultMessageList) { chatSearchResultMessageList ->
            savedChatSearchResultMessageList = chatSearchResultMessageList

            if(null != savedEnableUserFilterList &&
                null != savedEnableRoomFilterList &&
                null != savedShowingOrder) {
                // すべて揃ったので送る

                // 絞り込み
                val filterChatSearchResultMessageList = filterSearchMessages(chatSearchResultMessageList,
                        savedEnableUserFilterList!!,
                        savedEnableRoomFilterList!!)

                // 整理
                val showingList = sortSearchMessages(filterChatSearchResultMessageList, savedShowingOrder!!)

                // postValue rather than setValue. The result is dispatched later on the main
                // thread, and several posts made before dispatch collapse into the last one.
                this.postValue(showingList)
            }
        }

        // Fires on each recomputation of the checked user list, including changes to unchecked
        // items, because map emits on every upstream post.
        this.addSource(enableUserFilterList) { enableUserFilterList ->
            savedEnableUserFilterList = enableUserFilterList

            if(null != savedChatSearchResultMessageList &&
               null != savedEnableRoomFilterList &&
               null != savedShowingOrder) {
                val filterChatSearchResultMessageList = filterSearchMessages(savedChatSearchResultMessageList!!, enableUserFilterList, savedEnableRoomFilterList!!)
                val showingList = sortSearchMessages(filterChatSearchResultMessageList, savedShowingOrder!!)

                this.postValue(showingList)
            }
        }

        // Same pattern for the room filter: the new value is used directly and the other three
        // come from the cache.
        this.addSource(enableRoomFilterList) { enableRoomFilterList ->
            savedEnableRoomFilterList = enableRoomFilterList

            if(null != savedChatSearchResultMessageList &&
                null != savedEnableUserFilterList &&
                null != savedShowingOrder) {
                val filterChatSearchResultMessageList = filterSearchMessages(savedChatSearchResultMessageList!!, savedEnableUserFilterList!!, enableRoomFilterList)
                val showingList = sortSearchMessages(filterChatSearchResultMessageList, savedShowingOrder!!)

                this.postValue(showingList)
            }
        }

        // Also fires once with the initial AscCreateAt as soon as the mediator becomes active.
        this.addSource(showingOrder) { showingOrder ->
            savedShowingOrder = showingOrder

            if(null != savedChatSearchResultMessageList &&
                null != savedEnableUserFilterList &&
                null != savedEnableRoomFilterList) {

                val filterChatSearchResultMessageList = filterSearchMessages(savedChatSearchResultMessageList!!,
                        savedEnableUserFilterList!!,
                        savedEnableRoomFilterList!!)

                val showingList = sortSearchMessages(filterChatSearchResultMessageList, showingOrder)

                this.postValue(showingList)
            }
        }
    }

    /** ユーザーとルームの絞り込み条件に従ってメッセージのフィルタリング
     *
     * @param messageList 検索結果のメッセージ一覧
     * @param enableUserFilterList 有効なユーザー名絞り込み一覧
     * @param enableRoomFilterList 有効なルーム名絞り込み一覧
     *
     * @return 絞り込みがなされたメッセージ一覧
     */
    private fun filterSearchMessages(messageList: List<ChatSearchResponse.Message>,
                                     enableUserFilterList: List<UserFilterListItemData>,
                                     enableRoomFilterList: List<RoomFilterListItemData>): List<ChatSearchResponse.Message> {

        // A message is kept when its name_user matches a checked user, or no user is checked, and
        // its id_room matches a checked room, or no room is checked. Example: users [A] and rooms
        // [] keeps A's messages from every room and drops B's. The name and id lists are rebuilt
        // for each message.
        val filteredRoomList = messageList.filter { message ->
            (message.name_user in enableUserFilterList.map { it.nameUser } || enableUserFilterList.isEmpty()) &&
                    (message.id_room in enableRoomFilterList.map { it.idRoom } || enableRoomFilterList.isEmpty())
        }

        return filteredRoomList
    }

    /** ご指定の順に従ってメッセージ並び替え
     *
     * @param messageList 検索結果のメッセージ一覧
     * @param showingOrder 表示順
     *
     * @return ソートがなされたメッセージ一覧
     */
    private fun sortSearchMessages(messageList: List<ChatSearchResponse.Message>,
                                   showingOrder: ShowingOrder): List<ChatSearchResponse.Message> {
        // Any order other than AscCreateAt sorts newest first. sortedWith returns a new list and
        // is stable, so messages with equal create_at keep their filtered order.
        if(ShowingOrder.AscCreateAt == showingOrder) {
            return messageList.sortedWith { o1, o2 -> compareValues(o1.create_at, o2.create_at) }
        } else
        {
            // The arguments are swapped to reverse the comparison, giving descending create_at.
            return messageList.sortedWith { o1, o2 -> compareValues(o2.create_at, o1.create_at) }
        }
    }

    /** ご指定 ユーザー、ルームで絞り込み、順番で整理された、実際に表示するルーム検索結果一覧
     */
    val showingSearchResultRoomList = MediatorLiveData<List<ChatRoomInfo>>().apply {
        var savedChatSearchResultRoomList :List<ChatRoomInfo>? = null
        var savedEnableUserFilterList: List<UserFilterListItemData>? = null
        var savedEnableRoomFilterList: List<RoomFilterListItemData>? = null
        var savedShowingOrder: ShowingOrder? = null

        this.addSource(chatSearchResultRoomList) { chatSearchResultRoomList ->
            savedChatSearchResultRoomList = chatSearchResultRoomList

            if(null != savedEnableUserFilterList &&
                null != savedEnableRoomFilterList &&
                null != savedShowingOrder) {
                // すべて揃ったので送る
                val filterChatSearchResultRoomList = filterSearchRooms(chatSearchResultRoomList, savedEnableUserFilterList!!, savedEnableRoomFilterList!!)
                val showingList = sortSearchRooms(filterChatSearchResultRoomList, savedShowingOrder!!)

                this.postValue(showingList)
            }
        }

        this.addSource(enableUserFilterList) { enableUserFilterList ->
            savedEnableUserFilterList = enableUserFilterList

            if(null != savedChatSearchResultRoomList &&
                null != savedEnableRoomFilterList &&
                null != savedShowingOrder) {
                val filterChatSearchResultRoomList = filterSearchRooms(savedChatSearchResultRoomList!!, enableUserFilterList, savedEnableRoomFilterList!!)
                val showingList = sortSearchRooms(filterChatSearchResultRoomList, savedShowingOrder!!)

                this.postValue(showingList)
            }
        }

        this.addSource(enableRoomFilterList) { enableRoomFilterList ->
            savedEnableRoomFilterList = enableRoomFilterList

            if(null != savedChatSearchResultRoomList &&
                null != savedEnableUserFilterList &&
                null != savedShowingOrder) {
                val filterChatSearchResultRoomList = filterSearchRooms(savedChatSearchResultRoomList!!, savedEnableUserFilterList!!, enableRoomFilterList)
                val showingList = sortSearchRooms(filterChatSearchResultRoomList, savedShowingOrder!!)

                this.postValue(showingList)
            }
        }

        this.addSource(showingOrder) { showingOrder ->
            savedShowingOrder = showingOrder

            if(null != savedChatSearchResultRoomList &&
                null != savedEnableUserFilterList &&
                null != savedEnableRoomFilterList) {

                val filterChatSearchResultRoomList = filterSearchRooms(savedChatSearchResultRoomList!!, savedEnableUserFilterList!!, savedEnableRoomFilterList!!)
                val showingList = sortSearchRooms(filterChatSearchResultRoomList, showingOrder)

                this.postValue(showingList)
            }
        }
    }

    /** ユーザーとルームの絞り込み条件に従ってルームのフィルタリング
     *
     * @param chatRoomInfoList ルーム一覧
     * @param enableUserFilterList 有効なユーザー名絞り込み一覧
     * @param enableRoomFilterList 有効なルーム名絞り込み一覧
     *
     * @return 絞り込みがなされたルーム一覧
     */
    private fun filterSearchRooms(chatRoomInfoList: List<ChatRoomInfo>,
                                   enableUserFilterList: List<UserFilterListItemData>,
                                   enableRoomFilterList: List<RoomFilterListItemData>): List<ChatRoomInfo> {

        // The user filter is matched against the room's last_name_user only, so a room passes only
        // when its last poster is a checked user. Empty filter lists again mean no restriction.
        val filteredRoomList = chatRoomInfoList.filter { room ->
             (room.last_name_user in enableUserFilterList.map { it.nameUser } || enableUserFilterList.isEmpty()) &&
                    (room.id_room in enableRoomFilterList.map { it.idRoom } || enableRoomFilterList.isEmpty())
        }

        return filteredRoomList
    }

    /** ご指定の順に従ってルーム並び替え
     *
     * @param chatRoomInfoList ルーム一覧
     * @param showingOrder 表示順
     *
     * @return ソートがなされたルーム一覧
     */
    private fun sortSearchRooms(chatRoomInfoList: List<ChatRoomInfo>,
                                showingOrder: ShowingOrder): List<ChatRoomInfo> {
        if(ShowingOrder.AscCreateAt == showingOrder) {
            // Rooms are ordered by last_create_at, the time of their latest entry, rather than by
            // any creation time of the room.
            return chatRoomInfoList.sortedWith { o1, o2 -> compareValues(o1.last_create_at, o2.last_create_at) }
        } else
        {
            return chatRoomInfoList.sortedWith { o1, o2 -> compareValues(o2.last_create_at, o1.last_create_at) }
        }
    }

    /**
     * Uses postValue like the other setters, so it can be called off the main thread.
     */
    fun postError(exception: Exception) = _error.postValue(exception)
    /**
     * Only updates chatRoomInfoList; none of the combined lists depend on it.
     */
    fun postChatRoomInfoList(list: List<ChatRoomInfo>) {
        _chatRoomInfoList.postValue(list)
    }
    fun postSearchWord(word: String) {
        _searchWord.postValue(word)
    }
    /**
     * A new message search result reaches showingSearchResultMessageList through the mediator,
     * once the filters and order have also been delivered.
     */
    fun postChatSearchResultMessageList(list: List<ChatSearchResponse.Message>) {
        _chatSearchResultMessageList.postValue(list)
    }
    /**
     * Feeds showingSearchResultRoomList in the same way that message results feed the message
     * list.
     */
    fun postChatSearchResultRoomList(list: List<ChatRoomInfo>) {
        _chatSearchResultRoomList.postValue(list)
    }
    /**
     * Triggers enableUserFilterList and, through it, a rebuild of both displayed search result
     * lists.
     */
    fun postAvailableUserFilterList(list: List<UserFilterListItemData>) {
        _availableUserFilterList.postValue(list)
    }
    /**
     * Posting even an all-unchecked list matters, because it supplies the empty room filter the
     * mediators wait for before they emit.
     */
    fun postAvailableRoomFilterList(list: List<RoomFilterListItemData>) {
        _availableRoomFilterList.postValue(list)
    }
    /**
     * Reorders both displayed lists without refiltering inputs, using the cached search results
     * and filters.
     */
    fun postShowingOrder(order: ShowingOrder) {
        _showingOrder.postValue(order)
    }

}
