/*
 * Turns home-screen actions from the FluxDispatcher into repository reads and writes, and commits
 * the results to HomeStore, with the focused tab index going to HomeBaseStore. Each handler
 * subscribes to repository streams, usually on the io scheduler, and most of these subscriptions
 * are collected in one CompositeDisposable. The feed load shares the volatile feedTargetTab with
 * the tab-change and resume paths. resumeUseCase and changeTopTab must set it before loadFeeds
 * runs, because loadFeeds returns early without it and drops responses that belong to a different
 * tab.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.HomeRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase
import com.zalrarex.abceedanalytics.domain.value.FeedDisplayType
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class HomeUseCaseImpl(
    private val accountRep: AccountRepository,
    private val homeRep: HomeRepository,
    private val bookRep: BookRepository,
    private val recordRep: RecordRepository,
    private val acquireStatusRep: AcquireStatusRepository,
    private val adRep: AdvertiseRepository,
    private val liveLectureRep: LiveLectureRepository,
    private val conversationRep: ConversationRepository,
    private val englishSkillsRep: EnglishSkillsRepository,
    private val dailyTimeUseCase: SyncGetDailyTimeUseCase,
    private val dailyAcquireUseCase: SyncGetDailyAcquireUseCase,
    private val contentRep: V1ContentsRepository,
    internal val store: HomeStore,
    private val homeBaseStore: HomeBaseStore,
    private val dispatcher: FluxDispatcher
) : HomeUseCase {
    companion object {
        // ホームに表示する会話シナリオのテーマID
        private const val CONVERSATION_FEATURED_THEME_ID = 5
    }

    private val disposables = CompositeDisposable()

    /**
     * Handlers are registered during construction, so an instance reacts to dispatched actions as
     * soon as it exists, with no separate start call.
     */
    init {
        dispatcher.register(HomeUseCaseBeginAction::class) {
            beginUseCase()
        }
        dispatcher.register(HomeResumeUseCaseAction::class) {
            resumeUseCase()
        }
        dispatcher.register(HomeChangeTopTabAction::class) { a ->
            changeTopTab(a.tabIndex)
        }
        dispatcher.register(HomeClassTaskLoadAction::class) {
            loadClassTask()
        }
        dispatcher.register(HomePageMovedAction::class) { a ->
            pageMoved(a.idTest, a.userActionType, a.nameSolveType)
        }
        dispatcher.register(ConversationScenarioTapScenarioItemAtHome::class) { home ->
            sendActionLog(home.scenarioId, UserActionType.ClickConversationScenarioFromHome)
        }
        dispatcher.register(ConversationScenarioTapScenarioMoreAtHome::class) {
            sendActionLog(null, UserActionType.ClickConversationScenarioMore)
        }
    }

    @Volatile
    private var feedTargetTab: UserTopTab? = null

    /** ACQUIRE タスクの acquired_ratio を daily_task_acquire の記録から計算し直す
     */
    private fun applyAcquiredData(
        taskInfoList: List<TaskInfo>,
        taskAcquireList: List<DailyTaskAcquire>
    ): List<TaskInfo> {
        // Tasks are looked up by id_task, and if the list holds two records with the same id_task,
        // the later one wins.
        val taskAcquireMap = taskAcquireList.associateBy { it.id_task }
        return taskInfoList.map { t ->
            if (t.taskType != TaskType.ACQUIRE) {
                return@map t
            }
            // An ACQUIRE task with no local record keeps its server values unchanged.
            val taskAcquire = taskAcquireMap[t.id_task] ?: return@map t
            val totalCount = t.amount_question ?: 0
            // The server acquired_ratio is kept only when acquire_create_at is present, is later
            // than the local record's create_at, and the ratio itself is non-null. Otherwise the
            // local count is used: with amount_question 20 and acquired_count 5, the ratio is 5 /
            // 20 = 0.25.
            val ratio = t.acquire_create_at
                ?.let { DateTimeUtils.fromDisplayString(it) }
                ?.takeIf { date -> date > taskAcquire.create_at }
                ?.let { t.acquired_ratio }
                ?: takeIf { totalCount > 0 }
                    ?.let { taskAcquire.acquired_count.toDouble() / totalCount.toDouble() }
            // When amount_question is missing or 0 and the server ratio was not chosen, the ratio
            // ends up as 0.0, which avoids a division by zero.
            t.copy(acquired_ratio = ratio ?: 0.0)
        }
    }

    private fun beginUseCase() {
        // Only the featured theme's scenarios whose published_date is before the current time are
        // committed. A missing theme or a missing scenario list commits an empty list.
        conversationRep.getConversationThemes()
            .subscribeOn(Schedulers.io())
            .subscribe({ res ->
                store.commitConversationScenarioList(res.themes
                    .find { it.theme.id == CONVERSATION_FEATURED_THEME_ID }
                    ?.scenarios
                    ?.filter { s ->
                        s.published_date.before(Calendar.getInstance().time)
                    } ?: listOf())
            }, { logError(it) })
            .addTo(disposables)
    }

    private fun changeTopTab(index: Int) {
        // A null tab list or an out-of-range index returns before any request is made.
        val tab = homeBaseStore.tabs.value
            ?.getOrNull(index) ?: return
        accountRep.setTopFocusedTab(tab)
            .subscribe(
                {
                    // The tab index is committed and feedTargetTab is set before loadFeeds is
                    // called, so the feed load targets the newly saved tab and ignores feed
                    // responses for the old one.
                    homeBaseStore.commitFocusTabIndex(index)
                    feedTargetTab = tab
                    loadFeeds()
                },
                { logWarn(it) }
            )
            .addTo(disposables)
        // This runs right away and does not wait for setTopFocusedTab to succeed.
        accountRep.clearConfirmTestAmount()
        // reset rating
        val userReponse = accountRep.readSharedUserBasicResponse()
            ?: return
        // Null scores are sent as 0.
        accountRep.findRatingEarly(
            userReponse.id_user,
            userReponse.now_score ?: 0,
            userReponse.target_score ?: 0,
            tab.id_tab,
            tab.tab_type.rawValue
        )
            .subscribe(
                {
                    // trial_info set
                    saveTrialInfo(it.trial_info)
                    store.commitUserRating(it)
                },
                { logError(it) }
            )
            .addTo(disposables)
        updateLearnContent(tab)
        // The tab id is passed in the slot that pageMoved uses for a test id.
        recordRep.sendActionLog(
            userReponse.id_user,
            tab.id_tab,
            null,
            UserActionType.changeLearningObjective
        ).subscribe(
            {},
            { logError(it) }
        ).addTo(disposables)
    }

    private fun loadClassTask() {
        // With no application instance or no userBasic, nothing is loaded.
        val userBasicResponse = ToeicApplication.getsInstance()
            ?.userBasic ?: return
        val classStudent = userBasicResponse._focusedClass()
        accountRep.findClassTasks(
            userBasicResponse.id_user,
            classStudent.id_class,
            null
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                store.commitTaskResponse(response)
                response.todo_task_list?.let { todoTaskList ->
                    val applied = applyAcquiredData(
                        todoTaskList,
                        todoTaskList.map { it.id_task }
                            .let { acquireStatusRep.readLatestDailyTaskAcquireList(it) }
                    )
                    store.commitToDoTaskList(applied)
                }
            }, { logError(it) })
            .addTo(disposables)
    }

    private fun loadFeeds() {
        val userBasicResponse = ToeicApplication.getsInstance()
            ?.userBasic ?: return
        val focusTab = feedTargetTab ?: return
        // Feeds are requested for the focused class and for the tab captured at call time, and
        // that tab is compared again when the response arrives.
        adRep.readAdvertiseFeedsFromCache(
            userBasicResponse.id_user,
            "2.0.98",
            accountRep.syncGetContentsLangType(),
            userBasicResponse._focusedClass().id_class,
            focusTab.id_tab
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                // 非同期でTabが変わった可能性がある
                if (feedTargetTab?.id_tab != focusTab.id_tab) {
                    return@subscribe
                }
                // The class is read again when the response arrives, so recommendation filtering
                // follows the class focused at that moment.
                val feedList = makeFeeds(
                    response.feed_list,
                    userBasicResponse._focusedClass()
                )
                store.commitFeedList(feedList)
            }, { logError(it) })
            .addTo(disposables)
    }

    private fun makeFeeds(
        feedList: List<FeedInfo>,
        focusedClass: ClassStudent
    ): List<FeedInfo> {
        // For a class that is not marked recommend, every feed is kept. Otherwise only
        // PERSONALIZE_CAMPAIGN feeds and feeds whose is_top converts to true are kept. For
        // example, a feed with is_top null and another display type is dropped.
        return feedList.filter { feedInfo ->
            if (!focusedClass.isRecommend) {
                return@filter true
            }
            feedInfo.displayType == FeedDisplayType.PERSONALIZE_CAMPAIGN
                || (feedInfo.is_top?.toBoolean() == true
                && feedInfo.displayType != FeedDisplayType.PERSONALIZE_CAMPAIGN)
        }
    }

    private fun pageMoved(
        idTest: String?,
        userActionType: UserActionType,
        nameSolveType: String?
    ) {
        // The log is dropped without any error when there is no shared user or its id_user is
        // null.
        val userReponse = accountRep.readSharedUserBasicResponse()
            ?: return
        val idUser = userReponse.id_user ?: return
        recordRep.sendActionLog(idUser, idTest, nameSolveType, userActionType)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { logError(it) }
            )
    }

    private fun resumeUseCase() {
        val toeicApp = ToeicApplication.getsInstance()
        val userBasicResponse = toeicApp
            ?.userBasic
        val focusedClass = userBasicResponse?._focusedClass()
        val currentTabs = homeBaseStore.tabs.value
        // A null focus index counts as 0. If the tab list is null or the index is out of range,
        // UserTopTab.default is used.
        val currentFocusIndex = homeBaseStore.focusTabIndex.value ?: 0
        val focusTab = currentTabs?.getOrNull(currentFocusIndex)
            ?: UserTopTab.default
        // This is set before the subscription below calls loadFeeds, so that loadFeeds does not
        // return early.
        feedTargetTab = focusTab
        // The cached user is emitted first, then the fetched one. distinctUntilChanged skips a
        // fetched value that equals the cached one, so the feeds and rating load once for cached A
        // followed by fetched A, and twice when the fetched value is B.
        accountRep.readUserBasic()
            // 保存済みのユーザ情報を先に流す
            .startWith(ObservableSource<UserBasicResponse> { emitter ->
                accountRep.readSharedUserBasicResponse()?.let { emitter.onNext(it) }
                // Completing the source lets startWith move on to readUserBasic. Without a cached
                // user, only the fetched value arrives.
                emitter.onComplete()
            })
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe({ ratingResponse ->
                loadFeeds()
                // The rating uses the tab captured when resume started, not a tab chosen later.
                accountRep.findRatingEarly(
                    ratingResponse.id_user,
                    ratingResponse.now_score ?: 0,
                    ratingResponse.target_score ?: 0,
                    focusTab.id_tab,
                    focusTab.tab_type.rawValue
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe({ rating ->
                        // trial_info set
                        saveTrialInfo(rating.trial_info)
                        store.commitUserRating(rating)
                    }, { logError(it) })
                    .addTo(disposables)
            }, { logWarn(it) })
            .addTo(disposables)
        englishSkillsRep.readEnglishSkills()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    store.commitEnglishSkill(it)
                },
                { logError(it) }
            ).addTo(disposables)
        // When live lectures are not allowed, or the request fails, an empty response is committed
        // so that stale lectures are replaced.
        if (focusedClass?.allow_live_lecture == true) {
            liveLectureRep.readLiveLectureList()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        store.commitLiveLecture(it)
                    },
                    {
                        store.commitLiveLecture(
                            LiveLecturesResponse(listOf(), listOf())
                        )
                        logError(it)
                    }
                ).addTo(disposables)
        } else {
            store.commitLiveLecture(LiveLecturesResponse(listOf(), listOf()))
        }
        // Learn content is requested for the same resolved tab, independently of the user stream.
        updateLearnContent(userTopTab = focusTab)
    }

    /**
     * Stores the trial info under the shared user and then commits it to the store. For a user
     * with a Pro plan, the store receives success(null) instead of the trial info. Without a
     * shared user, nothing is written or committed.
     */
    internal fun saveTrialInfo(trialInfo: TrialInfo?) {
        val userId = accountRep.readSharedUserBasicResponse()
            ?.id_user ?: return
        accountRep.writeTrialInfo(userId, trialInfo)
        val hasPro = ToeicApplication.getsInstance()
            ?.contractPlan?.hasPro() == true
        store.commitTrialInfo(
            Result.success(
                trialInfo.takeUnless { hasPro }
            )
        )
    }

    /**
     * Sends a user-action log for a scenario tap, with the scenario id converted to a string or
     * null for the "more" action. It is skipped when there is no shared user id.
     */
    private fun sendActionLog(id: Int?, actionType: UserActionType) {
        val userBasicResponse = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = userBasicResponse.id_user ?: return
        recordRep.sendActionLog(
            idUser,
            id?.toString(),
            null,
            actionType,
        ).subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { logError(it) }
            )
            .addTo(disposables)
    }

    /**
     * Loads used and recommended contents for the tab. On failure, both lists are replaced with
     * empty lists so the home screen shows no content from a previous tab.
     */
    private fun updateLearnContent(userTopTab: UserTopTab) {
        contentRep.readContentsHome(userTopTab)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    store.commitUsedContentList(it.used_contents)
                    store.commitRecommendContentList(it.recommended_contents)
                },
                {
                    store.commitUsedContentList(emptyList())
                    store.commitRecommendContentList(emptyList())
                    logError(it)
                }
            )
            .addTo(disposables)
    }
}
