/*
 * Holds the sign-in screen's state for the UI: the user response, the error message and a sign-up
 * flag. The presenter writes through the post methods, which use postValue. postValue can be
 * called from any thread, and if several values are posted before the main thread applies them,
 * only the last one is kept.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse

class SocialSignInViewModel(): ViewModel() {

    /**
     * サインアップ（登録）かどうか
     */
    var isSignUp = false

    private val _userBasicRes = MutableLiveData<UserBasicResponse>()
    val userBasicRes: LiveData<UserBasicResponse> = _userBasicRes

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun postMessage(message: String) {
        _errorMessage.postValue(message)
    }

    fun postUserBasicRes(userBasicRes: UserBasicResponse) {
        _userBasicRes.postValue(userBasicRes)
    }
}
