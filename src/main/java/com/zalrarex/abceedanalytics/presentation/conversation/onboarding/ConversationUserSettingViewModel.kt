package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class ConversationUserSettingViewModel: ViewModel() {

    private lateinit var convUserInfo: LiveData<*>
    private lateinit var userVoiceUrl: LiveData<*>
    private lateinit var genderVoiceSamples: LiveData<*>
    private lateinit var error: LiveData<*>

    /**
     * Must run before any getter: the fields are lateinit, so reading one earlier throws
     * UninitializedPropertyAccessException. Calling this again builds new LiveData, and observers
     * of the earlier instances are not moved over.
     */
    fun setStore(store: ConversationUserSettingStore) {
        convUserInfo = store.conversationUserInfo.asObservable().toLiveData()
        userVoiceUrl = store.userVoiceUrl.asObservable().toLiveData()
        genderVoiceSamples = store.genderVoiceSamples.asObservable().toLiveData()
        error = store.error.asObservable().toLiveData()

    }

    fun getConvUserInfo(): LiveData<*> {
        return convUserInfo
    }

    fun getUserVoiceUrl(): LiveData<*> {
        return userVoiceUrl
    }
    fun getGenderVoiceSamples(): LiveData<*> {
        return genderVoiceSamples
    }
    fun getError(): LiveData<*> {
        return error
    }

}
