/*
 * Runs the onboarding steps. The constructor registers one handler per action class on the
 * dispatcher. Each handler reads or writes through the repositories or
 * StandaloneFreeTalkDataStore, then commits what it got to OnboardingProcessStore, or to
 * OnboardingToeicEikenProcessStore for user and mock exam data. Most network work is an Rx chain
 * that ends in an OnboardingProcessResult tagged with a ResultType, so screens learn the outcome
 * from the store, not from a return value. Many handlers need the cached user from
 * readSharedUserBasicResponse and do nothing, committing no result, when it or its id is missing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.SurveyItem
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * accountRepository, onboardRepository and store are internal rather than private, so other code
 * in the same module can reach them directly.
 */
class OnboardingProcessUseCase(
    dispatcher: FluxDispatcher,
    internal val accountRepository: AccountRepository,
    private val constantsRep: ConstantsRepository,
    private val conversationRepository: ConversationRepository,
    private val englishSkillsRepository: EnglishSkillsRepository,
    private val recordRep: RecordRepository,
    private val mockExamRep: MockExamRepository,
    internal val onboardRepository: OnboardRepository,
    private val movieRep: MovieRepository,
    internal val store: OnboardingProcessStore,
    private val toeicEikenStore: OnboardingToeicEikenProcessStore,
    private val standaloneFreeTalkDataStore: StandaloneFreeTalkDataStore,
) {
    /**
     * Every Rx subscription started in this class is added here, so they can all be disposed
     * together. The coroutines launched on CoroutineScope(Dispatchers.IO) are not tracked by it.
     */
    internal val disposables = CompositeDisposable()

    init {
        // Each action class maps to exactly one handler, and the action's fields are passed
        // straight through as arguments.
        dispatcher.register(CreateUserAction::class) {
            createNewUser(it.learningField, it.surveyDesc, it.surveyResult)
        }
        dispatcher.register(LoadConstantsAction::class) {
            loadConstants()
        }
        dispatcher.register(PostConversationSettingAction::class) {
            postConversationSetting(it.name, it.gender, it.learningCategory)
        }
        dispatcher.register(UpdateEnglishSkillsAction::class) {
            updateEnglishSkills(it.englishSkillLevel)
        }
        dispatcher.register(UpdateDailyStudyGoalAction::class) {
            updateDailyStudyGoal(it.dailyStudyGoalMinute)
        }
        dispatcher.register(UpdateToeicGoalAction::class) {
            updateToeicGoal(it.targetScore, it.nowScore, it.dailyStudyGoalMinute)
        }
        dispatcher.register(UpdateEikenGoalAction::class) {
            updateEikenGoal(it.idTab, it.dailyStudyGoalMinute)
        }
        dispatcher.register(SendActionLogAction::class) {
            sendActionLog(it.idTest, it.actionType)
        }
        dispatcher.register(GetToeicEikenOnboardingInfoAction::class) {
            getUserAndMockExamInfo()
        }
        dispatcher.register(StartProTrialAction::class) {
            startProTrial()
        }
        dispatcher.register(LoadSelectedLearningFieldAction::class) {
            loadSelectedLearningField()
            // The learning field is committed before the done flag is collected. Because collect
            // suspends, this handler does not return until that flow completes.
            checkSelectLearningFieldDone()
        }
        dispatcher.register(CheckProTrialAction::class) {
            checkNeedProTrial()
        }
        dispatcher.register(MarkProTrialSkippedAction::class) {
            markProTrialSkipped()
        }
        dispatcher.register(SelectLearningFieldDoneAction::class) {
            markSelectLearningFieldDone()
        }
        dispatcher.register(GetVideoOnboardingAction::class) {
            getVideoOnboardingInfo()
        }
        dispatcher.register(GetBooksOnboardingAction::class) {
            getBooksOnboardingInfo()
        }
        dispatcher.register(UpdateVideoOnboardingSettingAction::class) {
            updateVideoOnboardingSetting(
                genreKeys = it.favoriteGenreKeys,
                englishSkillLevel = it.englishSkillLevel,
                dailyStudyGoalMinute = it.dailyStudyGoalMinute
            )
        }
        dispatcher.register(UpdateBooksOnboardingSettingAction::class) {
            updateBooksOnboardingSetting(it.englishSkillLevel, it.dailyStudyGoalMinute)
        }
        dispatcher.register(MarkOnboardingDoneAction::class) {
            markOnboardingDone()
        }
        dispatcher.register(SetHomeLandAction::class) {
            setHomeLandAction(action = it.homeLandingAction)
        }
        dispatcher.register(ShowNotificationPermissionAction::class) {
            // This handler only records that the permission was requested in the account
            // repository and commits nothing to the store.
            accountRepository.setNotificationPermissionRequested()
        }
        dispatcher.register(SaveConversationLearningStyleAction::class) {
            saveConversationLearningStyle(it.learningStyle)
        }

        dispatcher.register(LoadVideoLevelCheckLevelAction::class) {
            loadVideoLevelCheckLevel()
        }
    }

    /**
     * Reads the two stored trial times, applies the rules in isProTrialNeeded, and publishes the
     * yes or no answer to the store.
     */
    private suspend fun checkNeedProTrial() {
        store.commitNeedProTrial(isProTrialNeeded())
    }

    private suspend fun checkSelectLearningFieldDone() {
        // Every value the flow emits is committed in turn, so the store follows later changes for
        // as long as the collection runs.
        onboardRepository.isSelectLearningFieldDone().collect { isSelectedLearningFieldDone ->
            store.commitIsSelectedLearningFieldDone(isSelectedLearningFieldDone)
        }
    }

    private fun createNewUser(learningField: String, surveyDesc: String, surveyResult: String) {
        // The survey answer is sent as a single-item list pairing the question text with the
        // answer.
        accountRepository.createUser(
            learning_field = learningField,
            surveys = listOf(SurveyItem(question = surveyDesc, answer = surveyResult))
        )
            .subscribe({
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.CreateUserResult, true))
            }, {
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.CreateUserResult, false))
                logError(it)
            })
            .addTo(disposables)
    }

    private fun getBooksOnboardingInfo() {
        constantsRep.readConstants()
            .subscribe({ res ->
                store.commitEnglishSkillLevels(res.english_skill_levels)
                // Only the English skill levels from the constants are used for the books flow. A
                // failure commits false without logging.
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.GetBooksOnboardingInfoResult, true))
            }, {
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.GetBooksOnboardingInfoResult, false))
            })
            .addTo(disposables)
    }

    private fun getUserAndMockExamInfo() {
        // With no cached user, nothing is committed to either store.
        accountRepository.readSharedUserBasicResponse()?.let { userBasic ->
            toeicEikenStore.commitUserInfo(userBasic)
            // The user info is committed before the null checks, so the store gets it even when
            // the mock exam list cannot be requested.
            val idUser = userBasic.id_user
            val learningField = userBasic.learning_field
            if (idUser != null && learningField != null) {
                // The mock exam list is fetched only when both the user id and the learning field
                // are present, and its errors are only logged.
                mockExamRep.findList(idUser, null, true, learningField.value)
                    .subscribe({ mockExam ->
                        toeicEikenStore.commitMockExam(mockExam)
                    }, {
                        logError(it)
                    })
                    .addTo(disposables)
            }
        }
    }

    private fun getVideoOnboardingInfo() {
        // A missing cached user commits a failed result, but does not stop the constants and genre
        // loads below, which later commit their own result.
        accountRepository.readSharedUserBasicResponse()?.let {
            toeicEikenStore.commitUserInfo(it)
        } ?: run {
            store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.GetVideoOnboardingInfoResult, false))
        }
        constantsRep.readConstants()
            .subscribe({ res ->
                store.commitEnglishSkillLevels(res.english_skill_levels)
                // Genres are requested only after the constants succeed. A success result is
                // therefore committed only when both calls have succeeded, and a failure in either
                // one commits false.
                movieRep.readVideoGenre()
                    .subscribe({ genres ->
                        store.commitVideoGenres(genres.genres)
                        store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.GetVideoOnboardingInfoResult, true))
                    }, {
                        store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.GetVideoOnboardingInfoResult, false))
                    })
                    .addTo(disposables)
            }, {
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.GetVideoOnboardingInfoResult, false))
            })
            .addTo(disposables)
    }

    /**
     * A stored time of 0 means no trial was recorded. Examples: no trial gives true. A trial 10
     * days ago with no video trial gives false. A trial 30 days ago with no video trial gives
     * true. A trial 30 days ago with a video trial 100 days ago gives false. A trial more than 365
     * days ago gives true whatever the video time.
     */
    private suspend fun isProTrialNeeded(): Boolean {
        val trialDistributedTime = onboardRepository.readTrialDistributedTime()
        val videoTrialDistributedTime = onboardRepository.readVideoTrialTime()
        val currentTime = System.currentTimeMillis()
        var isNeeded = true

        if (trialDistributedTime != 0L) {
            val trialTimeInterval = currentTime - trialDistributedTime
            // A trial offered within the last year blocks a new one if a video trial was also offered
            // within the last year, or if the trial itself was offered within the last two weeks
            if (trialTimeInterval <= TIME_INTERVAL_ONE_YEAR_MILLIS) {
                // This difference is only used when videoTrialDistributedTime is non-zero, since a
                // zero time would make the interval the full epoch time.
                val videoTrialTimeInterval = currentTime - videoTrialDistributedTime
                if (videoTrialDistributedTime != 0L && videoTrialTimeInterval <= TIME_INTERVAL_ONE_YEAR_MILLIS) {
                    isNeeded = false
                } else {
                    if (trialTimeInterval <= TIME_INTERVAL_TWO_WEEKS_MILLIS) {
                        isNeeded = false
                    }
                }
            }
        }
        return isNeeded
    }

    private fun loadConstants() {
        constantsRep.readConstants()
            .subscribe({ res ->
                store.commitEnglishSkillLevels(res.english_skill_levels)
                store.commitConversationCategories(res.conversation_categories)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.LoadConstantsResult, true))

                // Counts above 10000 are rounded down to a whole multiple of 10000. For example,
                // 123456 becomes 120000, while 10000 and 9999 pass through unchanged.
                val fixedQuestionCount = if (res.question_count > 10000) (res.question_count / 10000) * 10000 else res.question_count
                // The question count is committed after the success result, so a listener reacting
                // to that result may not see the new count yet.
                store.commitQuestionCount(fixedQuestionCount)
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.LoadConstantsResult, false))
            })
            .addTo(disposables)
    }

    private fun loadSelectedLearningField() {
        // With no cached user or no learning field, LearningField.default is committed.
        val learningField = accountRepository.readSharedUserBasicResponse()?.learning_field ?: LearningField.default
        store.commitSelectedLearningField(learningField)
    }

    private suspend fun loadVideoLevelCheckLevel() {
        // Only the first value of each flow is read. A missing check level becomes 0, and a
        // missing recommended level falls back to the check level. For example, stored 3 with no
        // recommendation commits (3, 3).
        val videoCheckLevel: Int = onboardRepository.videoLevelCheckLevel().firstOrNull() ?: 0
        val videoCheckRecommendLevel: Int = onboardRepository.videoLevelCheckRecommendLevel().firstOrNull() ?: videoCheckLevel
        store.commitVideoLevelCheckLevels(VideoLevelCheckLevels(videoCheckLevel, videoCheckRecommendLevel))
    }

    private fun markOnboardingDone() {
        accountRepository.doneOnboardingFinished()
    }

    private suspend fun markProTrialSkipped() {
        // The trial time is recorded only while a trial would still be offered. Skipping during a
        // blocked period therefore does not push the stored time forward and extend the block.
        if (!isProTrialNeeded()) {
            return
        }
        onboardRepository.updateTrialDistributedTime()
    }

    private suspend fun markSelectLearningFieldDone() {
        onboardRepository.setSelectLearningFieldDone(true)
    }

    private fun persistOnboardingEnglishSkillLevel(englishSkillLevel: Int) {
        // Runs in a new scope that is not tied to disposables. The write proceeds independently of
        // the caller, and a failure is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                standaloneFreeTalkDataStore.setOnboardingEnglishSkillLevel(englishSkillLevel)
            }.onFailure {
                logError(it)
            }
        }
    }

    private fun postConversationSetting(name: String, gender: Gender, learningCategory: String) {
        conversationRepository.postConversationSettings(name, gender, learningCategory)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.PostConversationSettingResult, true))
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.PostConversationSettingResult, false))
            })
            .addTo(disposables)
    }

    private fun registerOnboardingEnglishSkillLevel(englishSkillLevel: Int): Observable<EnglishSkillsResponse> {
        // The local write starts before the server update is even subscribed. The stored level is
        // therefore set whether or not the server call later succeeds.
        persistOnboardingEnglishSkillLevel(englishSkillLevel)
        return englishSkillsRepository.updateEnglishSkills(englishSkillLevel)
    }

    private suspend fun saveConversationLearningStyle(learningStyle: ConversationLearningStyle) {
        // Any exception from the data store is caught here, so a failed write still commits a
        // result, with isSuccessful set to false.
        val result = runCatching {
            standaloneFreeTalkDataStore.setLearningStyle(learningStyle)
        }
        result.exceptionOrNull()?.let { logError(it) }
        store.commitOnboardingProcessResult(
            OnboardingProcessResult(
                type = ResultType.SaveConversationLearningStyleResult,
                isSuccessful = result.isSuccess
            )
        )
    }

    private fun sendActionLog(idTest: String?, actionType: UserActionType) {
        // Without a cached user id, the log is silently skipped. The third argument is always null
        // here, and errors are only logged.
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            recordRep.sendActionLog(it, idTest, null, actionType)
                .subscribe({ }, { logError(it) })
                .addTo(disposables)
        }
    }

    private fun setHomeLandAction(action: HomeLandingAction) {
        accountRepository.setHomeLandingAction(action)
    }

    private fun startProTrial() {
        // On success, three things happen: the user is re-read so the stored user info reflects
        // the trial, the trial time is recorded for later isProTrialNeeded checks, and success is
        // committed without waiting for either of the first two.
        accountRepository.startProTrial()
            .subscribe({
                accountRepository.readUserBasic()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        toeicEikenStore.commitUserInfo(it)
                    }, {
                        logError(it)
                    }).addTo(disposables)
                // Recording the trial time blocks isProTrialNeeded from offering another trial for
                // the periods it checks.
                CoroutineScope(Dispatchers.IO).launch {
                    onboardRepository.updateTrialDistributedTime()
                }
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.StartProTrialResult, true))
            }, {
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.StartProTrialResult, false))
            }).addTo(disposables)
    }

    private fun updateBooksOnboardingSetting(englishSkillLevel: Int, dailyStudyGoalMinute: Int) {
        // The daily goal is stored as a weekly total. For example, 15 minutes a day is sent as
        // 105.
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            accountRepository.updateUserBasic(
                it,
                UpdateUserBasicRequest(weekly_goal_minute = dailyStudyGoalMinute * 7)
            ).subscribe({
                // The skill level is registered only after the user update succeeds. Both steps
                // report under UpdateDailyStudyTimeResult, so a failure in either one looks the
                // same to the store.
                registerOnboardingEnglishSkillLevel(englishSkillLevel)
                    .subscribe(
                        {
                            store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateDailyStudyTimeResult, true))
                        },
                        { error ->
                            logError(error)
                            store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateDailyStudyTimeResult, false))
                        }
                    )
                    .addTo(disposables)
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateDailyStudyTimeResult, false))
            }).addTo(disposables)
        }
    }

    private fun updateDailyStudyGoal(dailyStudyGoalMinute: Int) {
        // Only the weekly goal field is set in this request. Without a cached user id, no request
        // is made and no result is committed.
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            accountRepository.updateUserBasic(
                it,
                UpdateUserBasicRequest(weekly_goal_minute = dailyStudyGoalMinute * 7)
            ).subscribe({
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateDailyStudyTimeResult, true))
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateDailyStudyTimeResult, false))
            }).addTo(disposables)
        }
    }

    private fun updateEikenGoal(idTab: String, dailyStudyGoalMinute: Int) {
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            accountRepository.updateUserBasic(
                it, UpdateUserBasicRequest(
                    learning_field = LearningField.fromValue(idTab),
                    weekly_goal_minute = dailyStudyGoalMinute * 7,
                )
            ).subscribe({
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateEikenGoalResult, true))
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateEikenGoalResult, false))
            }).addTo(disposables)
        }
    }

    private fun updateEnglishSkills(englishSkillLevel: Int) {
        // Runs registerOnboardingEnglishSkillLevel on the IO scheduler. That call also starts the
        // local write of the level through its own coroutine.
        registerOnboardingEnglishSkillLevel(englishSkillLevel)
            .subscribeOn(Schedulers.io())
            .subscribe({
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateEnglishSkillsResult, true))
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateEnglishSkillsResult, false))
            })
            .addTo(disposables)
    }

    private fun updateToeicGoal(targetScore: Int, nowScore: Int, dailyStudyGoalMinute: Int) {
        // The target score, current score and weekly goal are sent in one request, so they succeed
        // or fail together.
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            accountRepository.updateUserBasic(
                it,
                UpdateUserBasicRequest(
                    weekly_goal_minute = dailyStudyGoalMinute * 7,
                    now_score = nowScore,
                    target_score = targetScore
                )
            ).subscribe({
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateToeicGoalResult, true))
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateToeicGoalResult, false))
            }).addTo(disposables)
        }
    }

    private fun updateVideoOnboardingSetting(genreKeys: List<String>, englishSkillLevel: Int, dailyStudyGoalMinute: Int) {
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            // Genres and the weekly goal go in one request. The skill level follows only after
            // that request succeeds, and both steps report under UpdateVideoGenresResult.
            accountRepository.updateUserBasic(
                it,
                UpdateUserBasicRequest(
                    video_genres = genreKeys,
                    weekly_goal_minute = dailyStudyGoalMinute * 7
                )
            ).subscribe({
                registerOnboardingEnglishSkillLevel(englishSkillLevel)
                    .subscribe(
                        {
                            store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateVideoGenresResult, true))
                        },
                        { error ->
                            logError(error)
                            store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateVideoGenresResult, false))
                        }
                    )
                    .addTo(disposables)
            }, {
                logError(it)
                store.commitOnboardingProcessResult(OnboardingProcessResult(ResultType.UpdateVideoGenresResult, false))
            }).addTo(disposables)
        }
    }

    companion object {
        /**
         * 365 days in milliseconds: 365 × 86,400,000.
         */
        private const val TIME_INTERVAL_ONE_YEAR_MILLIS = 31536000000L
        /**
         * 14 days in milliseconds: 14 × 86,400,000.
         */
        private const val TIME_INTERVAL_TWO_WEEKS_MILLIS = 1209600000L
    }
}
