/*
 * Holds state for a learning-record update screen. It exposes achievement-store streams and
 * learning settings as LiveData, passes widget-screen checks to the widget use case, and can save
 * the current record before an update. Factory passes its three dependencies straight into the
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementLearningRecordResponse
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class LearningRecordWeekUpdateViewModel(
    store: AchievementStore,
    settings: LearningSettingsUseCase,
    private val widgetUseCase: AppWidgetUseCase,
) : ViewModel() {

    /**
     * Stays null until saveBeforeUpdateRecords runs, and only this class can set it.
     */
    var beforeLearningRecord: AchievementLearningRecordResponse? = null
        private set

    val learningRecords = store.achievement.asObservable().toLiveData()
    val learningRecordsResponse = store.otherResponse.asObservable().toLiveData()
    val isSoundEffect = settings.seSetting.asLiveData()
    val soundVolume = settings.seVolume.asLiveData()
    val isVibration = settings.vibrationSetting.asLiveData()
    val constants = store.constants.asObservable().toLiveData()

    suspend fun isDisplayWidgetScreen(): Boolean = widgetUseCase.isDisplayWidgetScreen()
    suspend fun setHasDisplayedWidgetScreen() {
        widgetUseCase.setHasDisplayedWidgetScreen()
    }

    fun saveBeforeUpdateRecords() {
        // If learningRecords has no value yet, the snapshot becomes null and replaces any earlier
        // one.
        beforeLearningRecord = learningRecords.value?.copy()
    }

    class Factory(
        private val store: AchievementStore,
        private val settings: LearningSettingsUseCase,
        private val widgetUseCase: AppWidgetUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // create ignores modelClass and always builds LearningRecordWeekUpdateViewModel, which
            // is why the cast to T is unchecked.
            @Suppress("UNCHECKED_CAST")
            return LearningRecordWeekUpdateViewModel(store, settings, widgetUseCase) as T
        }
    }
}
