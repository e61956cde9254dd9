/*
 * Turns the use case's five setting Flows into LiveData for the screen to observe; setSettingPrefs
 * must run before any field is read, because each field is lateinit and throws until it is
 * assigned.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlin.coroutines.CoroutineContext

class ConversationTrainingSettingsViewModel : ViewModel() {

    lateinit var isBGM: LiveData<Boolean>

    lateinit var isSoundEffect: LiveData<Boolean>

    lateinit var isVibration: LiveData<Boolean>

    lateinit var bgmVolume: LiveData<Int>

    lateinit var seVolume: LiveData<Int>

    /**
     * Calling this again replaces every LiveData, so observers attached earlier keep watching the
     * old instances.
     */
    fun setSettingPrefs(context: CoroutineContext, useCase: LearningSettingsUseCase) {

        isBGM = useCase.bgmSetting.asLiveData(context)

        isSoundEffect = useCase.seSetting.asLiveData(context)

        isVibration = useCase.vibrationSetting.asLiveData(context)

        bgmVolume = useCase.bgmVolume.asLiveData(context)

        seVolume = useCase.seVolume.asLiveData(context)

    }
}
