/*
 * Links a ChatRobbyStore to a ChatRobbyViewModel and passes screen actions on to ChatRobbyUseCase.
 * inject subscribes to each store stream, moves delivery to the Android main thread and posts each
 * value into the view model, keeping all subscriptions in one CompositeDisposable. Filter lists
 * from the store are rebuilt so that each entry keeps the checked state it had under the same id.
 * Filter edits, resets and showing order change only the view model's lists, without the use case,
 * and do nothing until inject has set vm.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class ChatRobbyPresenter(
    private val useCase: ChatRobbyUseCase,
    private val store: ChatRobbyStore
) {
    /**
     * Collects every subscription that inject creates.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until inject runs, so each vm?. call before that is skipped.
     */
    private var vm: ChatRobbyViewModel? = null


    fun inject(vm: ChatRobbyViewModel) {
        this.vm = vm

        store.error
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postError(it)
            }.addTo(disposables)

        store.roomInfoList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postChatRoomInfoList(it)
            }.addTo(disposables)

        store.searchWord
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postSearchWord(it)
            }.addTo(disposables)

        store.searchResultMessageList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postChatSearchResultMessageList(it)
            }.addTo(disposables)

        store.searchResultRoomList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postChatSearchResultRoomList(it)
            }.addTo(disposables)

        store.userAvailableFilterList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { users ->
                // 이전 리스트와 변경사항을 비교하기 위한 과정
                val oldMap = vm.availableUserFilterList.value?.let { oldList ->
                    oldList.map { old ->
                        old.idUser to old.isChecked
                    }
                }?.toMap() ?: emptyMap()

                // 변경사항 반영
                val newList = users.map {
                    // Check state is carried over by user id: if the old list had user 7 checked
                    // and the store now sends users 7 and 9, user 7 stays checked, user 9 starts
                    // unchecked, and ids no longer sent are dropped.
                    UserFilterListItemData(
                        it.id_user, it.name_user, it.user_img_url, it.bg_color,
                        oldMap[it.id_user] ?: false
                    )
                }
                vm.postAvailableUserFilterList(newList)
            }.addTo(disposables)

        store.roomAvailableFilterList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { rooms ->
                // 이전 리스트와 변경사항을 비교하기 위한 과정
                val oldMap = vm.availableRoomFilterList.value?.let { oldList ->
                    oldList.map { old ->
                        old.idRoom to old.isChecked
                    }
                }?.toMap() ?: emptyMap()

                // 변경사항 반영
                val newList = rooms.map {
                    // Same id-keyed merge as the user list, keyed by room id.
                    RoomFilterListItemData(
                        it.id_room, it.name_room, oldMap[it.id_room] ?: false
                    )
                }
                vm.postAvailableRoomFilterList(newList)
            }.addTo(disposables)
    }


    fun startPresentation() {
        useCase.startUseCase()
    }


    fun changeSearchText(text: String) {
        // The text goes to the use case unchanged, with no filtering or delay here.
        useCase.searchChatElasticity(text)
    }

    fun changeShowingOrder(order: ShowingOrder) {
        // The order is stored only in the view model; the use case is not told.
        vm?.postShowingOrder(order)
    }


    fun updateUserFilterItem(item: UserFilterListItemData) {
        vm?.run {
            // Stops without posting if no list has been posted yet or the id is not in it, so an
            // item can replace an entry but never add one.
            val newList = availableUserFilterList.value?.toMutableList() ?: return@run
            val idx = newList.indexOfFirst { it.idUser == item.idUser }
            if (idx < 0) return@run
            // Replacing at the found index keeps the list's order.
            newList[idx] = item
            vm?.postAvailableUserFilterList(newList)
        }
    }

    fun updateRoomFilterItem(item: RoomFilterListItemData) {
        vm?.run {
            val newList = availableRoomFilterList.value?.toMutableList() ?: return@run
            val idx = newList.indexOfFirst { it.idRoom == item.idRoom }
            if (idx < 0) return@run
            newList[idx] = item
            vm?.postAvailableRoomFilterList(newList)
        }
    }


    fun resetUserFilter() {
        // Unchecks every entry but keeps the items and their order; nothing is posted if there is
        // no list yet.
        val newList = vm?.availableUserFilterList?.value?.map { it.copy(isChecked = false) } ?: return
        vm?.postAvailableUserFilterList(newList)
    }

    fun resetRoomFilter() {
        val newList = vm?.availableRoomFilterList?.value?.map { it.copy(isChecked = false) } ?: return
        vm?.postAvailableRoomFilterList(newList)
    }

    fun dequeueNewMessage() {
        useCase.dequeueNewMessage()
    }

    fun finishPresentation() {
        useCase.finishUseCase()
    }
}
