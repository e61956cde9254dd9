/*
 * Holds the delete-account screen's state as LiveData that the presenter fills and the view
 * observes: the account list and the latest error message.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo

class DeleteAccountViewModel : ViewModel() {

    private val _accountList = MutableLiveData<List<AccountInfo>>()
    val accountList: LiveData<List<AccountInfo>> = _accountList

    /**
     * postValue works from any thread; if several values arrive before the main thread runs, only
     * the last is delivered.
     */
    fun postAccountList(accountList: List<AccountInfo>) {
        _accountList.postValue(accountList)
    }

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun postMessage(message: String) {
        _errorMessage.postValue(message)
    }
}
