/*
 * Holds the app-wide dark mode, user and API session as LiveData, exposing read-only views so only
 * this class writes them. The set methods assign synchronously and must run on the main thread.
 * The post methods queue the value for the main thread and can be called from any thread, as the
 * presenter does from its IO coroutine.
 */
package com.zalrarex.abceedanalytics.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.value.DarkModeType

class ToeicApplicationViewModel : ViewModel() {
    private val _darkMode = MutableLiveData<DarkModeType>()
    val darkMode: LiveData<DarkModeType> get() = _darkMode

    private val _userBasic = MutableLiveData<UserBasicResponse>()
    val userBasic: LiveData<UserBasicResponse> get() = _userBasic

    private val _apiSession = MutableLiveData<String>()
    val apiSession: LiveData<String> get() = _apiSession

    @Suppress("MemberVisibilityCanBePrivate")
    fun setUserBasic(userBasic: UserBasicResponse) {
        _userBasic.value = userBasic
    }

    fun setApiSession(session: String) {
        _apiSession.value = session
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun postUserBasic(userBasic: UserBasicResponse) {
        // If several posts arrive before the main thread runs, observers receive only the last
        // value.
        _userBasic.postValue(userBasic)
    }

    fun postDarkMode(mode: DarkModeType) {
        _darkMode.postValue(mode)
    }
}
