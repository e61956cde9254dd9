/*
 * Holds the home screen's shared UI state as separate LiveData streams. Each stream pairs a
 * private MutableLiveData with a read-only LiveData view, and its post method is the only way this
 * class changes it.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.model.home.FreeTalkRow
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType

class HomeViewModel : ViewModel() {

    private val _userBasic = MutableLiveData<UserBasicResponse>()
    val userBasic: LiveData<UserBasicResponse> = _userBasic
    fun postUserBasic(userBasic: UserBasicResponse) {
        // postValue may be called off the main thread and delivers the value there. If several
        // posts happen before that delivery runs, observers see only the last one.
        _userBasic.postValue(userBasic)
    }

    private val _langType = MutableLiveData<ContentsLangType>()
    val langType: LiveData<ContentsLangType> = _langType
    fun postLangType(type: ContentsLangType) {
        _langType.postValue(type)
    }

    private val _tabs = MutableLiveData<List<UserTopTab>>()
    val tabs: LiveData<List<UserTopTab>> = _tabs
    fun postTabs(tabs: List<UserTopTab>) {
        _tabs.postValue(tabs)
    }

    private val _focusTabIndex = MutableLiveData<Int>()
    val focusTabIndex: LiveData<Int> = _focusTabIndex
    fun postFocusTabIndex(index: Int) {
        _focusTabIndex.postValue(index)
    }

    private val _homeViewData = MutableLiveData<HomeViewData>()
    val homeViewData: LiveData<HomeViewData> = _homeViewData
    fun postHomeViewData(data: HomeViewData) {
        _homeViewData.postValue(data)
    }

    /**
     * Unlike the other streams, this one starts at Loading, so an observer attached before any
     * post gets Loading rather than no value at all.
     */
    private val _freeTalkSectionState =
        MutableLiveData<FreeTalkRow.State>(FreeTalkRow.State.Loading)
    val freeTalkSectionState: LiveData<FreeTalkRow.State> = _freeTalkSectionState
    fun postFreeTalkSectionState(state: FreeTalkRow.State) {
        _freeTalkSectionState.postValue(state)
    }
}
