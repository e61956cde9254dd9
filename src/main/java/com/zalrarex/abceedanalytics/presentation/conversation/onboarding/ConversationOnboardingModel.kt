/*
 * Holds the onboarding screen state. It exposes background-music settings converted from the
 * settings use case, LiveData wrappers over the store's streams, and a page and sub-item cursor.
 * The store-backed properties are lateinit, so setStore must be called before any of them is read.
 * Moving between pages always resets the sub-item cursor to zero.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class ConversationOnboardingModel(settingUseCase: LearningSettingsUseCase) : ViewModel() {

    /**
     * asLiveData collects the upstream flow only while the LiveData has active observers.
     */
    val bgmSetting = settingUseCase.bgmSetting
        .asLiveData()

    val bgmVolume = settingUseCase.bgmVolume
        .asLiveData()

    lateinit var convUserInfo: LiveData<ConversationUserResource>
        private set

    lateinit var downloadFolder: LiveData<String>
        private set

    lateinit var onboardingInfo: LiveData<ConversationOnboardingResponse>
        private set

    lateinit var postUserResult: LiveData<ConversationLineResource>

    /**
     * This starts at 0 and has no bound against onboardingPageList, so callers must keep it within
     * the list's range.
     */
    var currentPageIndex = 0

    var currentSubItemIndex = 0

    lateinit var userVoicePath: LiveData<Pair<String, String>>
        private set

    lateinit var onboardingPageList: List<OnboardingProcessPageItem>

    /**
     * Pre-increment returns the new index: with currentPageIndex at 2 and currentSubItemIndex at
     * 3, the call returns 3 and sets the sub-item index to 0.
     */
    fun getNextPageIndex(): Int {
        currentSubItemIndex = 0
        return ++currentPageIndex
    }

    /**
     * Nothing prevents going below 0 here: from page 0 the call returns -1.
     */
    fun getPreviousPageIndex(): Int {
        currentSubItemIndex = 0
        return --currentPageIndex
    }

    /**
     * Each call assigns new LiveData objects, so observers attached to earlier instances never see
     * the new ones. Call it once, before anything observes.
     */
    fun setStore(store: ConversationOnboardingStore) {
        onboardingInfo = store.onboardingInfo.asObservable().toLiveData()
        convUserInfo = store.conversationUserInfo.asObservable().toLiveData()
        downloadFolder = store.downloadFolder.asObservable().toLiveData()
        postUserResult = store.postUserResult.asObservable().toLiveData()
        userVoicePath = store.userVoiceUrl.asObservable().toLiveData()
    }
}
