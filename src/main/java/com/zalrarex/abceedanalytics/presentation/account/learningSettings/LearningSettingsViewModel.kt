/*
 * Turns the use case's sound-effect, volume and vibration flows into LiveData. Each flow is
 * collected with asLiveData under one context made of a SupervisorJob, the IO dispatcher and a
 * name. Collection therefore runs only while a LiveData has active observers.
 */
package com.zalrarex.abceedanalytics.presentation.account.learningSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class LearningSettingsViewModel(private val settings: LearningSettingsUseCase) : ViewModel() {

    private val isSoundEffect: LiveData<Boolean>
    val seVolume: LiveData<Int>
    private val isVibration: LiveData<Boolean>

    init {
        // One context instance, and so one job, is shared by all three collections.
        val scope = PreferenceScope()
        isSoundEffect = settings.seSetting.asLiveData(scope.coroutineContext)
        seVolume = settings.seVolume.asLiveData(scope.coroutineContext)
        isVibration = settings.vibrationSetting.asLiveData(scope.coroutineContext)
    }

    fun isSoundEffect(): LiveData<Boolean> {
        return isSoundEffect
    }

    fun isVibration(): LiveData<Boolean> {
        return isVibration
    }

    inner class PreferenceScope {
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.IO + CoroutineName("SettingPreference")
    }

}
