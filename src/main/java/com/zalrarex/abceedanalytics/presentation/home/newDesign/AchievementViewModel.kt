/*
 * Exposes an AchievementStore's learning-record and other-response streams as LiveData for the UI.
 * setStore must run before either property is read, since both are lateinit. Calling it again
 * replaces both with new LiveData objects, and earlier observers stay on the old ones.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementLearningRecordResponse
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementOtherResponse
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class AchievementViewModel : ViewModel() {
    lateinit var achievement: LiveData<AchievementLearningRecordResponse>
        private set
    lateinit var achievementResponse: LiveData<AchievementOtherResponse>
        private set

    fun setStore(store: AchievementStore) {
        achievement = store.achievement.asObservable().toLiveData()
        achievementResponse = store.otherResponse.asObservable().toLiveData()
    }
}
