/*
 * Holds home-screen state shared between the home host and its tab pages, as private
 * MutableLiveData fields exposed read-only as LiveData. Every writer goes through a post method
 * that calls postValue, so callers may be on any thread. Observers receive the value later on the
 * main thread, and only the latest of several quick posts is delivered. Most fields start without
 * a value, so observers see nothing until the first post. Restored purchases pass through a
 * mediator that turns each posted list into a one-shot event.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource

class HomeBaseViewModel : ViewModel() {
    // region privates
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    // チャット未読メッセージ数
    private val _unReadChatMessageAmount: MutableLiveData<Int> = MutableLiveData()
    val unReadChatMessageAmount: LiveData<Int> = _unReadChatMessageAmount

    // トライアルタスクを表示する
    private val _isShowTrialTask: MutableLiveData<Boolean> = MutableLiveData(false)
    val isShowTrialTask: LiveData<Boolean> = _isShowTrialTask

    // チャットタブ表示の要否
    private val _allowShowChatTab: MutableLiveData<Boolean> = MutableLiveData()
    val allowShowChatTab: LiveData<Boolean> = _allowShowChatTab

    // チャットタブのチャットルームの追加権限
    private val _allowAddChatRoom: MutableLiveData<Boolean> = MutableLiveData()
    val allowAddChatRoom: LiveData<Boolean> = _allowAddChatRoom

    /*
    * ナビゲーションバーを表示する必要があるか
    **/
    private val _needNavigationView: MutableLiveData<Boolean> =
        MutableLiveData()
    val needNavigationView: LiveData<Boolean> =
        _needNavigationView

    // ナビゲーションに表示するタブ一覧
    private val _navigationTabList: MutableLiveData<List<HomeTabType>> =
        MutableLiveData()
    val navigationTabList: LiveData<List<HomeTabType>> =
        _navigationTabList

    private val _accountIconCharacter: MutableLiveData<String> = MutableLiveData()
    val accountIconCharacter: LiveData<String> = _accountIconCharacter

    // 選択されているHomeタブ
    private val _currentHomeTab: MutableLiveData<HomeTabType> = MutableLiveData()
    val currentHomeTab: LiveData<HomeTabType> = _currentHomeTab

    private val _currentUserTab: MutableLiveData<UserTopTab?> = MutableLiveData()
    val currentUserTab: LiveData<UserTopTab?> = _currentUserTab

    // サブスクリプション購入のイベント付きデータの保持
    private val _restoredPurchaseList = MutableLiveData<List<Purchase>>()

    // 一度だけ通知するため、値を流した直後に null に戻す
    val restoredPurchaseList: LiveData<List<Purchase>?> = MediatorLiveData<List<Purchase>?>().apply {
        // Setting value twice inside the source callback delivers the list at once to active
        // observers and then clears it. An observer attaching later sees null instead of the old
        // list, so observers must ignore null.
        addSource(_restoredPurchaseList) { list ->
            value = list
            value = null
        }
    }

    /**
     * This is a plain property, not LiveData, so assigning it notifies no one and readers must
     * fetch it when they need it.
     */
    var recommendStudyFactorySource: StudyContentsRecommendFactorySource? = null
    // endregion

    // region public functions

    fun postUnReadChatMessageAmount(amount: Int) {
        _unReadChatMessageAmount.postValue(amount)
    }

    fun postIsShowTrialTask(isShow: Boolean) {
        _isShowTrialTask.postValue(isShow)
    }

    fun postNavigationTab(tabList: List<HomeTabType>) {
        _navigationTabList.postValue(tabList)
    }

    fun postAllowShowChatTab(allow: Boolean) {
        _allowShowChatTab.postValue(allow)
    }

    fun postAllowAddChatRoom(allow: Boolean) {
        _allowAddChatRoom.postValue(allow)
    }

    fun postNeedNavigationView(need: Boolean) {
        _needNavigationView.postValue(need)
    }

    fun postAccountIconCharacter(char: String) {
        _accountIconCharacter.postValue(char)
    }

    fun postCurrentHomeTab(tab: HomeTabType) {
        _currentHomeTab.postValue(tab)
    }

    fun postCurrentUserTab(userTab: UserTopTab) {
        _currentUserTab.postValue(userTab)
    }

    fun postIsLoading(isLoading: Boolean) {
        _isLoading.postValue(isLoading)
    }

    /**
     * Feeds the one-shot mediator above; the list reaches observers only after the main thread
     * runs the posted value.
     */
    fun postRestoredPurchaseList(restoredPurchaseList: List<Purchase>) = _restoredPurchaseList.postValue(restoredPurchaseList)
    // endregion
}
