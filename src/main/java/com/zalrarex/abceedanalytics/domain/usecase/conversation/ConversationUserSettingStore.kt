package com.zalrarex.abceedanalytics.domain.usecase.conversation

import b8.l_2
import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationVoiceSampleResource
import com.zalrarex.abceedanalytics.utils.RxProperty

import g7.c_2
import g7.d_2

class ConversationUserSettingStore : ConversationUserInfoStore() {

    enum class SettingError {
        GetSetting,
        GetSetting404,
        PostSetting,
        PostCreateVoice
    }

    val userVoiceUrl: RxProperty<String> = RxProperty()

    val genderVoiceSamples: RxProperty<List<ConversationVoiceSampleResource>> = RxProperty()
    val error: RxProperty<SettingError> = RxProperty()

    /**
     * Volatile so a write from one thread is visible to readers on other threads.
     */
    @Volatile
    private var unresolvedGetSettingError: SettingError? = null

    private val errorEventRelay: d_2<SettingError> = c_2.o1<SettingError>().m1()

    /**
     * This overloads the inherited commitError(Exception), which writes userError instead; it does
     * not override it.
     */
    fun commitError(error: SettingError) {
        this.error.value = error
        // Only get-setting failures are remembered; post failures go just to error and the relay.
        if (error == SettingError.GetSetting || error == SettingError.GetSetting404) {
            unresolvedGetSettingError = error
        }
        errorEventRelay.accept(error)
    }

    /**
     * Clears only the remembered failure; error keeps its last value.
     */
    fun commitGetSettingSuccess() {
        unresolvedGetSettingError = null
    }

    fun hasUnresolvedGetSettingError(): Boolean = unresolvedGetSettingError != null

    fun errorEvents(includeUnresolved: Boolean): o_2<SettingError> {
        return if (includeUnresolved) {
            // Combines the relay with the pending get-setting error, if any
            errorEventRelay.u0(
                l_2.c { unresolvedGetSettingError }
            )
        } else {
            errorEventRelay.i0()
        }
    }

    fun commitUserVoiceUrl(url: String) {
        userVoiceUrl.value = url
    }

    fun commitVoiceSamples(samples: List<ConversationVoiceSampleResource>) {
        genderVoiceSamples.value = samples
    }
}
