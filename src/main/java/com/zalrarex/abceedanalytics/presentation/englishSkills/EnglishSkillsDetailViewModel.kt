/*
 * Exposes the English skills store's skill and history streams to the UI as LiveData, along with
 * the vibration setting. The streams are converted once at construction, and the setting flow is
 * collected on the supplied coroutine context while it is observed.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import kotlin.coroutines.CoroutineContext

class EnglishSkillsDetailViewModel(
    context: CoroutineContext,
    private val store: EnglishSkillsStore,
    private val setting: LearningSettingsUseCase
) : ViewModel() {

    private val _englishSkills = store.englishSkills.asObservable().toLiveData()
    val englishSkills = _englishSkills

    private val _englishSkillsHistory = store.englishSkillsHistory.asObservable().toLiveData()
    val englishSkillsHistory = _englishSkillsHistory

    // Whether to enable vibration
    val isVibration = setting.vibrationSetting.asLiveData(context)

}
