/*
 * Exposes the store's latest email as observable LiveData; postEmail may be called off the main
 * thread.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OnboardingSignUpWithEmailViewModel: ViewModel() {

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    fun postEmail(email: String) {
        _email.postValue(email)
    }

}
