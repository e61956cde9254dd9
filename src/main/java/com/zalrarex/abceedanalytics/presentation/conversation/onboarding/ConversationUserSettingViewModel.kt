/*
 * Exposes four observable streams from a conversation user-setting store as LiveData that a screen
 * can observe: user info, the user's voice URL, gender voice samples and errors. setStore must run
 * before any getter is called, because reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationVoiceSampleResource

class ConversationUserSettingViewModel: ViewModel() {

    private lateinit var convUserInfo: LiveData<ConversationUserResource>
    private lateinit var userVoiceUrl: LiveData<String>
    private lateinit var genderVoiceSamples: LiveData<List<ConversationVoiceSampleResource>>
    private lateinit var error: LiveData<ConversationUserSettingStore.SettingError>

    /**
     * Each call builds four new LiveData objects and replaces the old ones. Observers already
     * attached to the earlier objects are not moved over to the new store.
     */
    fun setStore(store: ConversationUserSettingStore) {
        convUserInfo = store.conversationUserInfo.asObservable().toLiveData()
        userVoiceUrl = store.userVoiceUrl.asObservable().toLiveData()
        genderVoiceSamples = store.genderVoiceSamples.asObservable().toLiveData()
        error = store.error.asObservable().toLiveData()

    }

    fun getConvUserInfo(): LiveData<ConversationUserResource> {
        return convUserInfo
    }

    fun getUserVoiceUrl(): LiveData<String> {
        return userVoiceUrl
    }
    fun getGenderVoiceSamples(): LiveData<List<ConversationVoiceSampleResource>> {
        return genderVoiceSamples
    }
    fun getError(): LiveData<ConversationUserSettingStore.SettingError> {
        return error
    }

}
