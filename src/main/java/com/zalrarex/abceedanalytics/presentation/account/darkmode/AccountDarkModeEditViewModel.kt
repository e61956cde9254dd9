/*
 * Holds the selected dark mode as read-only LiveData; postValue accepts updates from any thread
 * and delivers only the latest one on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.value.DarkModeType

class AccountDarkModeEditViewModel : ViewModel() {

    private val _darkMode = MutableLiveData<DarkModeType>()
    val darkMode: LiveData<DarkModeType> = _darkMode

    fun postDarkMode(darkMode: DarkModeType) {
        _darkMode.postValue(darkMode)
    }
}
