/*
 * Exposes the onboarding stores' state to the UI as LiveData and keeps the answers the user picks
 * on each onboarding page. setStore must run before any lateinit LiveData property is read,
 * because reading one earlier throws UninitializedPropertyAccessException. setStore converts most
 * store observables with toLiveData. Question count and pro-trial status are instead pushed into
 * private MutableLiveData by subscriptions, so those two properties exist from construction. The
 * selection fields are plain vars that nothing here observes, and each is null until a screen sets
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.EnglishSkillLevel
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.VideoLevelCheckLevels
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class OnboardingProcessModel : ViewModel() {
    /**
     * Created with no value, so observers get nothing until needProTrial first emits after
     * setStore subscribes.
     */
    private val _isProTrialDone: MutableLiveData<Boolean> = MutableLiveData()
    val isProTrialDone: LiveData<Boolean>
        get() = _isProTrialDone
    /**
     * Starts at DEFAULT_QUESTION_COUNT, so the UI has a count before setStore runs; each
     * questionCount emission from the store then replaces it.
     */
    private val _questionCount: MutableLiveData<Int> = MutableLiveData(DEFAULT_QUESTION_COUNT)
    val questionCount: LiveData<Int>
        get() = _questionCount

    lateinit var onboardingProcessResult: LiveData<OnboardingProcessResult>
    var selectedLearningField: OnboardingLearningFieldOption? = null
    /**
     * Chosen target score keyed by drop-down type, which allows one value per type; null means
     * nothing has been chosen yet.
     */
    var selectTargetScore:
        Map<OnboardingProcessPageItem.DropDownPageItem.DropDownType, DropDownOption.ValueData>? =
        null
    var selectCurrentLevel: Int? = null
    var selectedSourceOption: OnboardingSourceOption? = null
    var selectConversationCategory: OnboardingOption? = null
    var selectFavoriteMovies: List<OnboardingOption>? = null
    lateinit var userInfo: LiveData<UserBasicResponse>
    lateinit var mockExam: LiveData<MockExamListResponse>
    lateinit var conversationCategories: LiveData<List<ConversationCategory>>
    lateinit var englishSkillLevels: LiveData<List<EnglishSkillLevel>>
    lateinit var videoGenres: LiveData<List<VideoGenre>>
    /**
     * The private setters mean only this class can assign these four, and setStore is where that
     * happens.
     */
    lateinit var savedSelectedLearningField: LiveData<LearningField>
        private set
    lateinit var freeTalkLearningStyle: LiveData<ConversationLearningStyle>
        private set
    lateinit var isSelectedLearningFieldDone: LiveData<Boolean>
        private set
    lateinit var videoLevelCheckLevels: LiveData<VideoLevelCheckLevels>
        private set

    /**
     * Calling this again points the lateinit properties at new LiveData objects, but observers
     * registered on the earlier objects stay attached to those.
     */
    fun setStore(
        store: OnboardingProcessStore,
        toeicEikenStore: OnboardingToeicEikenProcessStore
    ) {
        onboardingProcessResult = store.onboardingProcessResult.asObservable().toLiveData()
        conversationCategories = store.conversationCategories.asObservable().toLiveData()
        englishSkillLevels = store.englishSkillLevels.asObservable().toLiveData()
        videoGenres = store.videoGenres.asObservable().toLiveData()
        // postValue hands each count to the main thread, so the store may emit on any thread; if
        // several counts arrive before the main thread runs, only the last is delivered.
        store.questionCount.asObservable().subscribe { _questionCount.postValue(it) }
        userInfo = toeicEikenStore.userInfo.asObservable().toLiveData()
        mockExam = toeicEikenStore.mockExam.asObservable().toLiveData()
        savedSelectedLearningField = store.selectedLearningField.asObservable().toLiveData()
        // The pro trial counts as done once it is no longer needed
        store.needProTrial.asObservable().subscribe { _isProTrialDone.postValue(!it) }
        isSelectedLearningFieldDone = store.isSelectedLearningFieldDone.asObservable().toLiveData()
        freeTalkLearningStyle = store.freeTalkLearningStyleCommitted.asObservable().toLiveData()
        videoLevelCheckLevels = store.videoLevelCheckLevels.asObservable().toLiveData()
    }

    companion object {
        const val DEFAULT_QUESTION_COUNT: Int = 80000;
    }
}
