/*
 * Exposes the conversation home screen's state as LiveData drawn from several stores. The init
 * method must run before any property, hasUnresolvedSettingError or settingErrorEvents is used.
 * All of them read lateinit fields set in init, so reading earlier throws
 * UninitializedPropertyAccessException. Each property converts one store observable with
 * toLiveData.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementLearningRecordResponse
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class ConversationHomeViewModel : ViewModel() {
    /**
     * Every LiveData here is read-only outside the class and assigned only in init.
     */
    lateinit var conversationUserInfo: LiveData<ConversationUserResource>
        private set
    lateinit var userBasic: LiveData<UserBasicResponse>
        private set
    lateinit var tabs: LiveData<List<UserTopTab>>
        private set
    lateinit var focusTabIndex: LiveData<Int>
        private set
    lateinit var feedList: LiveData<List<FeedInfo>>
        private set
    lateinit var englishSkill: LiveData<EnglishSkillsResponse>
        private set
    lateinit var achievement: LiveData<AchievementLearningRecordResponse>
        private set
    lateinit var learningStyle: LiveData<ConversationLearningStyle>
        private set
    lateinit var situationLevelFilter: LiveData<StandaloneFreeTalkSituationLevel>
        private set
    lateinit var freeTalkSelectedCategoryIndex: LiveData<Int>
        private set

    /**
     * Kept so the error queries below can reach the store after init.
     */
    private lateinit var userSettingStore: ConversationUserSettingStore

    /**
     * Delegates to the store, and throws if called before init.
     */
    fun hasUnresolvedSettingError(): Boolean {
        return userSettingStore.hasUnresolvedGetSettingError()
    }

    fun init(
        conversationHomeStore: ConversationHomeStore,
        homeBaseStore: HomeBaseStore,
        userSettingStore: ConversationUserSettingStore,
        achievementStore: AchievementStore,
    ) {
        this.userSettingStore = userSettingStore

        conversationUserInfo = userSettingStore.conversationUserInfo.asObservable().toLiveData()
        userBasic = homeBaseStore.userBasic.asObservable().toLiveData()

        // Tab state comes from homeBaseStore, while feed, skill, style, level and category state
        // comes from conversationHomeStore.
        tabs = homeBaseStore.tabs.asObservable().toLiveData()
        focusTabIndex = homeBaseStore.focusTabIndex.asObservable().toLiveData()
        feedList = conversationHomeStore.feedList.asObservable().toLiveData()
        englishSkill = conversationHomeStore.englishSkill.asObservable().toLiveData()
        achievement = achievementStore.achievement.asObservable().toLiveData()
        learningStyle = conversationHomeStore.learningStyle.asObservable().toLiveData()
        situationLevelFilter = conversationHomeStore.situationLevelFilter.asObservable().toLiveData()
        freeTalkSelectedCategoryIndex = conversationHomeStore.freeTalkSelectedCategoryIndex.asObservable().toLiveData()
    }

    /**
     * Each call builds a new LiveData from the store's event stream and passes includeUnresolved
     * through unchanged, so one returned instance should be observed rather than calling again for
     * each observer.
     */
    fun settingErrorEvents(includeUnresolved: Boolean): LiveData<ConversationUserSettingStore.SettingError> {
        return userSettingStore.errorEvents(includeUnresolved).toLiveData()
    }

    /**
     * A plain field, not LiveData. It is null until a caller sets it, and changes to it are not
     * observed.
     */
    var scenarioId: Int? = null
}
