/*
 * Wires dispatcher actions for the conversation home screen to repositories and the free-talk data
 * store, and pushes the results into ConversationHomeStore and HomeBaseStore. The begin action
 * loads the learning style, advertise feeds and English skills, and the change actions update the
 * learning style, situation level filter or focused top tab. Every Rx subscription goes into one
 * CompositeDisposable, which finishUseCase disposes. The situation level filter and selected
 * category index are observed from construction onward, so the store follows the persisted values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.FeedDisplayType
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import io.reactivex.rxjava3.kotlin.addTo

class ConversationHomeUseCase(
    dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val adRep: AdvertiseRepository,
    private val englishSkillsRep: EnglishSkillsRepository,
    private val conversationHomeStore: ConversationHomeStore,
    private val homeBaseStore: HomeBaseStore,
    private val standaloneFreeTalkDataStore: StandaloneFreeTalkDataStore,
) {
    /**
     * Holds the subscriptions from init and from each action. Once disposed, anything added later
     * is disposed at once.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(ConversationHomeUseCaseBeginAction::class) { startUseCase() }
        dispatcher.register(ConversationHomeChangeTopTabAction::class) { action -> changeTopTab(action.index) }
        dispatcher.register(ConversationHomeChangeLearningStyleAction::class) { action -> changeLearningStyle(action.style) }
        dispatcher.register(ConversationHomeChangeSituationLevelAction::class) { action -> changeSituationLevelFilter(action.level) }
        // Runs at construction, before any begin action, so the store reflects persisted values
        // from the start.
        observeFreeTalkListState()
    }

    // For recommended classes, only personalized campaigns and top feeds are shown.
    private fun makeFeeds(feedList: List<FeedInfo>, focusedClass: ClassStudent): List<FeedInfo> {
        // Keeps the input order and drops only the filtered feeds. With a recommended class, a
        // feed list of [campaign, top=1, top=null] keeps the campaign and the top feed. A null
        // is_top counts as not top.
        val ret: MutableList<FeedInfo> = mutableListOf()
        feedList.forEach { feed ->
            if (focusedClass.isRecommend &&
                feed.displayType != FeedDisplayType.PERSONALIZE_CAMPAIGN
            ) {
                val isTop = feed.is_top?.toBoolean() ?: false
                if (!isTop || feed.displayType == FeedDisplayType.PERSONALIZE_CAMPAIGN) {
                    return@forEach
                }
            }
            ret.add(feed)
        }
        return ret
    }

    private fun startUseCase() {
        // Runs before the account check, so the learning style loads even when the early return
        // below skips the feeds and English skills.
        loadLearningStyle()
        val accountInfo = accountRep.readSharedUserBasicResponse() ?: return
        val focusedClass = accountRep.getFocusedClass()
        val tabs = homeBaseStore.tabs.value
        // Falls back to the default tab when tabs is null or the index is out of range. For
        // example, 2 tabs with a focus index of 5 gives UserTopTab.default.
        val topTab = tabs?.getOrNull(homeBaseStore.focusTabIndex.value ?: 0) ?: UserTopTab.default

        adRep.readAdvertiseFeedsFromCache(
            accountInfo.id_user,
            "2.0.98",
            accountRep.syncGetContentsLangType(),
            focusedClass.id_class,
            topTab.id_tab
        ).subscribe(
            { feedInfo ->
                val feedList = makeFeeds(feedInfo.feed_list, focusedClass)
                conversationHomeStore.commitFeedList(feedList)
            },
            { err -> logError(err) }
        ).addTo(disposables)

        englishSkillsRep.readEnglishSkills().subscribe(
            { englishSkills -> conversationHomeStore.commitEnglishSkill(englishSkills) },
            { err -> logError(err) }
        ).addTo(disposables)
    }

    private fun changeLearningStyle(style: ConversationLearningStyle) {
        // Commits to the store before persisting, so the UI changes at once. A failed write is
        // only logged and the store keeps the new style.
        conversationHomeStore.commitLearningStyle(style)
        rxSingle { standaloneFreeTalkDataStore.setLearningStyle(style) }
            .subscribe({}, { err -> logError(err) })
            .addTo(disposables)
    }

    private fun changeSituationLevelFilter(level: StandaloneFreeTalkSituationLevel) {
        // Does not touch the store. The new level reaches it through the situationLevelFilter
        // observer set up in observeFreeTalkListState.
        rxSingle { standaloneFreeTalkDataStore.setSituationLevelFilter(level) }
            .subscribe({}, { err -> logError(err) })
            .addTo(disposables)
    }

    private fun changeTopTab(index: Int) {
        // An index outside the current tabs, or null tabs, is ignored.
        val tab = homeBaseStore.tabs.value?.getOrNull(index) ?: return
        // The focus index is committed only after the repository call succeeds. A failure logs a
        // warning and leaves the index unchanged.
        accountRep.setTopFocusedTab(tab).subscribe(
            { homeBaseStore.commitFocusTabIndex(index) },
            { err -> logWarn(err) }
        ).addTo(disposables)
    }

    fun finishUseCase() { disposables.dispose() }

    private fun loadLearningStyle() {
        // Reads the current value once. If the flow completes without emitting, first throws and
        // the error is logged.
        rxSingle { standaloneFreeTalkDataStore.learningStyle.first() }
            .subscribe(
                { style -> conversationHomeStore.commitLearningStyle(style) },
                { err -> logError(err) }
            )
            .addTo(disposables)
    }

    private fun observeFreeTalkListState() {
        // distinctUntilChanged stops repeated equal levels from re-committing to the store.
        standaloneFreeTalkDataStore.situationLevelFilter.distinctUntilChanged().asObservable()
            .subscribe(
                { level -> conversationHomeStore.commitSituationLevelFilter(level) },
                { err -> logError(err) }
            )
            .addTo(disposables)

        standaloneFreeTalkDataStore.selectedCategoryIndex.distinctUntilChanged().asObservable()
            .subscribe(
                { index -> conversationHomeStore.commitFreeTalkSelectedCategoryIndex(index) },
                { err -> logError(err) }
            )
            .addTo(disposables)
    }
}
