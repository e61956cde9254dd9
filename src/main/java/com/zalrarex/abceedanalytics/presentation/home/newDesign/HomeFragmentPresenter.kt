/*
 * Presenter for a home screen that turns taps and lifecycle events into actions sent to a Flux
 * dispatcher, runs a few use cases through a handler, and loads a free-talk section with
 * coroutines. inject must run first: it keeps the view model and subscribes to the stores, merging
 * their streams into view data that is posted to HomeViewModel. Free-talk loading reads the stored
 * view model, so before inject it returns at once. destroy disposes every subscription and cancels
 * the coroutine scope, so coroutines launched afterwards are cancelled straight away.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.entity.shared.LastUsedBookInfo
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.home.FreeTalkRow
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementGetAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationScenarioTapScenarioItemAtHome
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationScenarioTapScenarioMoreAtHome
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeChangeTopTabAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeClassTaskLoadAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomePageMovedAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeResumeUseCaseAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeUseCaseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseActionLogTapHomeBanner
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseActionLogTapHomeBannerMore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetRecommendAction
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds no home data of its own; the stores are the source, and the presenter only relays their
 * values to the view model and sends actions back.
 */
class HomeFragmentPresenter(
    private val accountUseCase: SyncAccountManageUseCase,
    private val syncManageRecordUseCase: SyncManageRecordUseCase,
    private val mSyncManageLastUsedBookUseCase: SyncManageLastUsedBookUseCase,
    private val mSyncAnalyzeDataUseCase: SyncAnalyzeDataUseCase,
    private val mSendDeviceTokenIfNeededUseCase: SendDeviceTokenIfNeededUseCase,
    private val store: HomeStore,
    private val homeBaseStore: HomeBaseStore,
    private val achievementStore: AchievementStore,
    private val mUseCaseHandler: UseCaseHandler,
    private val dispatcher: FluxDispatcher,
    val standaloneFreeTalkRepository: StandaloneFreeTalkRepository,
    private val actionLogUseCase: ActionLogUseCase
) {
    companion object {
        /**
         * Filter value passed to fetchSituations, so the repository returns situations for the
         * home section.
         */
        private const val FILTER_HOME = "home"
    }

    /**
     * Gathers the subscriptions made in inject so destroy can end them together; in RxJava,
     * anything added after dispose is disposed immediately.
     */
    private val disposable = CompositeDisposable()

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and the Main dispatcher
     * means postFreeTalkSectionState is called on the main thread.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The job of the current free-talk load, used to drop a request while one is still running.
     */
    private var freeTalkLoadJob: Job? = null

    /**
     * Read once at construction, unlike subscriptionStatus below, whose getter asks the use case
     * again on each access.
     */
    val focusedClass = accountUseCase.getFocusedClassRoom()
    val subscriptionStatus get() = accountUseCase.subscriptionStatusResponse

    /**
     * Returns the same random UUID attached to the dispatched action.
     */
    fun getAchievement() = UUID.randomUUID().apply {
        AchievementGetAction(this).sendTo(dispatcher)
    }

    val lastUsedBook: LastUsedBookInfo? get() = mSyncManageLastUsedBookUseCase.getLastUsedBook()

    private var context: Context? = null
    private var vm: HomeViewModel? = null

    fun findAll(limit: Int?): List<TestRecordEntity> {
        return syncManageRecordUseCase.findAll(limit)
    }

    fun destroy() {
        disposable.dispose()
        coroutineScope.cancel()
    }

    fun pageMoved(idTest: String?, userActionType: UserActionType, nameSolveType: String? = null) {
        HomePageMovedAction(idTest, userActionType, nameSolveType).sendTo(dispatcher)
    }

    fun sendActionLogTapOnePhraseBanner(phraseId: Int) {
        MovieSimplePhraseActionLogTapHomeBanner(phraseId).sendTo(dispatcher)
    }

    fun sendActionLogTapOnePhraseBannerMore() {
        MovieSimplePhraseActionLogTapHomeBannerMore().sendTo(dispatcher)
    }

    fun sendActionLogTapConversationScenario(scenarioId: Int) {
        ConversationScenarioTapScenarioItemAtHome(scenarioId).sendTo(dispatcher)
    }

    fun sendActionLogTapConversationScenarioMore() {
        ConversationScenarioTapScenarioMoreAtHome().sendTo(dispatcher)
    }

    /**
     * syncAnalyzeData runs through the handler, and refreshHomeContents does not wait for it to
     * finish.
     */
    fun onResume() {
        syncAnalyzeData()
        refreshHomeContents()
    }

    /**
     * Dispatches three load actions and then starts the free-talk load, which returns early if
     * inject has not set the view model.
     */
    fun refreshHomeContents() {
        HomeResumeUseCaseAction().sendTo(dispatcher)
        HomeClassTaskLoadAction().sendTo(dispatcher)
        MovieSimplePhraseGetRecommendAction().sendTo(dispatcher)
        loadFreeTalkSituations()
    }

    fun selectTopTab(index: Int) {
        HomeChangeTopTabAction(index).sendTo(dispatcher)
    }

    fun startPresentation() {
        HomeUseCaseBeginAction().sendTo(dispatcher)
    }

    /**
     * Both callbacks are empty, so neither the result nor a failure reaches the view.
     */
    fun sendDeviceTokenIfNeeded() {
        val requestValues = SendDeviceTokenIfNeededUseCase.RequestValues()
        mUseCaseHandler.execute(
            mSendDeviceTokenIfNeededUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<SendDeviceTokenIfNeededUseCase.ResponseValue> {
                override fun onSuccess(response: SendDeviceTokenIfNeededUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            }
        )
    }

    /**
     * Posts Loading only when nothing is shown yet. On success it posts Success with the fetched
     * situations. On failure it logs the error and posts Error, or keeps the shown content if the
     * reload was silent.
     */
    fun loadFreeTalkSituations() {
        val targetVm = vm ?: return
        // An ongoing load will post its own result, so a second call while it runs does nothing.
        if (freeTalkLoadJob?.isActive == true) return
        // When content is already shown, reload in the background without showing loading or error states
        val silent = targetVm.freeTalkSectionState.value is FreeTalkRow.State.Success
        if (!silent) targetVm.postFreeTalkSectionState(FreeTalkRow.State.Loading)
        freeTalkLoadJob = coroutineScope.launch {
            val result = try {
                val response = standaloneFreeTalkRepository.fetchSituations(FILTER_HOME)
                Result.success(FreeTalkRow.State.Success(response.situations))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                logError(error)
                // Example: the first load fails, so Error is posted; after a Success, a failed
                // reload returns here and Success stays on screen.
                if (silent) return@launch
            }
            val state: FreeTalkRow.State = result.getOrElse { FreeTalkRow.State.Error }
            targetVm.postFreeTalkSectionState(state)
        }
    }

    /**
     * Shares the guards of loadFreeTalkSituations, so a retry while a load is active is ignored.
     */
    fun retryFreeTalkSituations() {
        loadFreeTalkSituations()
    }

    /**
     * The log is sent and forgotten: failures are only logged, and cancellation is rethrown so the
     * scope can stop it.
     */
    fun sendActionLogTapStandAloneFreeTalkMore() {
        coroutineScope.launch {
            try {
                actionLogUseCase.sendTapStandAloneFreeTalkMoreActionLog()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * A response with updated set starts sendDeviceTokenIfNeeded; a response without it, or an
     * error, does nothing more.
     */
    fun syncAnalyzeData() {
        val requestValues = SyncAnalyzeDataUseCase.RequestValues()
        mUseCaseHandler.execute(
            mSyncAnalyzeDataUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<SyncAnalyzeDataUseCase.ResponseValue> {
                override fun onSuccess(response: SyncAnalyzeDataUseCase.ResponseValue) {
                    if (response.updated) {
                        sendDeviceTokenIfNeeded()
                    }
                }

                override fun onError(errorType: UseCaseErrorType) {}
            }
        )
    }

    /**
     * Each call adds a new set of subscriptions to the same disposable and keeps the earlier ones.
     */
    fun inject(context: Context?, vm: HomeViewModel) {

        this.context = context
        this.vm = vm

        homeBaseStore.userBasic.asObservable().distinctUntilChanged().subscribe {
            vm.postUserBasic(it)
        }.also {
            it.addTo(disposable)
        }
        // This is the only subscription here with observeOn; the others call vm on whatever thread
        // their source emits on.
        homeBaseStore.tabs.asObservable().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.postTabs(it)
        }.also {
            it.addTo(disposable)
        }
        // Has no distinctUntilChanged, so a repeated index is posted again.
        homeBaseStore.focusTabIndex.asObservable().subscribe {
            vm.postFocusTabIndex(it)
        }.also {
            it.addTo(disposable)
        }

        // Only pass on tab states whose focus index points at an existing tab
        val tabObservable = Observables.combineLatest(
            homeBaseStore.tabs.asObservable(),
            homeBaseStore.focusTabIndex.asObservable()
        ).filter { (tabs, focus) ->
            focus in 0..tabs.lastIndex
        }.distinctUntilChanged()

        // Feeds the final combine; repeated equal values are dropped first.
        val englishSkillObservable = store.englishSkill.asObservable().distinctUntilChanged()

        val classObservable = Observables.combineLatest(
            store.todoTaskList.asObservable(),
            store.taskResponse.asObservable()
        ) { list, res ->
            ClassData(res, list)
        }

        // Pairs the live lecture with the conversation scenarios, so both must have emitted before
        // master data exists.
        val masterObservable = Observables.combineLatest(
            store.liveLecture.asObservable(),
            store.conversationScenarioList.asObservable()
        ) { liveLecture, cs ->
            HomeMasterData(liveLecture, cs)
        }

        // All five user streams must emit at least once before any HomeUserData appears, so one
        // silent store holds back the whole home view.
        val userObservable = Observables.combineLatest(
            store.feedList.asObservable(),
            store.trialInfo.asObservable(),
            store.userRating.asObservable(),
            store.usedContentList.asObservable(),
            store.recommendedContentList.asObservable()
        ) { feedList, trialInfo, userRating, usedContentList, recommendedContentList ->
            HomeUserData(
                feedList,
                trialInfo,
                userRating,
                usedContentList,
                recommendedContentList
            )
        }

        // View data appears only once every inner stream has produced a value and the focus index
        // is valid. For example, with three tabs a focus of 3 is filtered out and the last view
        // data stays. tab.first and tab.second are the tab list and the focus index, and
        // distinctUntilChanged skips data equal to what was last posted.
        Observables.combineLatest(
            classObservable,
            tabObservable,
            englishSkillObservable,
            masterObservable,
            userObservable
        ) { classData, tab, englishSkill, masterData, userData ->
            HomeViewData(
                userData.feedInfoList,
                classData.taskInfoList,
                classData.taskRes,
                tab.first,
                tab.second,
                userData.userRating,
                masterData.liveLecture,
                masterData.conversationScenarioList,
                englishSkill,
                userData.usedContentList,
                userData.recommendedContentList
            )
        }.distinctUntilChanged().subscribe { data ->
            vm.postHomeViewData(data)
        }.also {
            it.addTo(disposable)
        }

        // Posts every language type emitted, repeats included, to the view model.
        homeBaseStore.langType.asObservable().subscribe {
            vm.postLangType(it)
        }.also {
            it.addTo(disposable)
        }

    }
}
