/*
 * Extends the user info store with a voice URL, voice samples and setting errors. commitError
 * stores the error and also pushes it to a relay. A GetSetting or GetSetting404 failure also stays
 * pending until commitGetSettingSuccess, so errorEvents can hand it to later subscribers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationVoiceSampleResource
import com.zalrarex.abceedanalytics.utils.RxProperty

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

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
     * Last get-setting failure not yet cleared by a success; volatile so reads from another thread
     * see the latest write.
     */
    @Volatile
    private var unresolvedGetSettingError: SettingError? = null

    /**
     * A publish relay emits only to current subscribers; serializing it lets commitError be called
     * from several threads.
     */
    private val errorEventRelay: Relay<SettingError> = PublishRelay.create<SettingError>().toSerialized()

    fun commitError(error: SettingError) {
        this.error.value = error
        if (error == SettingError.GetSetting || error == SettingError.GetSetting404) {
            unresolvedGetSettingError = error
        }
        errorEventRelay.accept(error)
    }

    fun commitGetSettingSuccess() {
        unresolvedGetSettingError = null
    }

    fun hasUnresolvedGetSettingError(): Boolean = unresolvedGetSettingError != null

    /**
     * The Maybe is evaluated at subscription, so a subscriber after GetSetting404 without a later
     * success also receives GetSetting404; a null field emits nothing.
     */
    fun errorEvents(includeUnresolved: Boolean): Observable<SettingError> {
        return if (includeUnresolved) {
            // Combines the relay with the pending get-setting error, if any
            errorEventRelay.mergeWith(
                Maybe.fromCallable { unresolvedGetSettingError }
            )
        } else {
            errorEventRelay.hide()
        }
    }

    fun commitUserVoiceUrl(url: String) {
        userVoiceUrl.value = url
    }

    fun commitVoiceSamples(samples: List<ConversationVoiceSampleResource>) {
        genderVoiceSamples.value = samples
    }
}
