/*
 * Connects a movie phrase study screen's view model to a flux-style store and dispatcher. `inject`
 * subscribes to the store's streams and posts each value to the view model. It also rebuilds the
 * phrase list from the current idTest, chapters and memos. Most public methods wrap a user intent
 * in an action and send it to the dispatcher, so their effects come back later through those store
 * subscriptions. A few methods post to the view model directly instead: focus changes, my-word
 * creation and the immediate bookmark update.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Chapter
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.SkipType
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieDeleteOldestKeyAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseAskAiExplanationAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeAcquiredStatusAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeAudioLanguageAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeBookmarkAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeSpeedRateAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeSubtitleFontSizeAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeSubtitleModeAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseChangeTrackAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseFinishOnboardAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhrasePauseStudyAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseResumeStudyAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseTerminateAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseUpdateMovieProgressAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.PlayerMode
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.Via
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class MoviePhraseStudyPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: MoviePhraseStudyStore,
    private val myWordUseCase: SyncMyWordManageUseCase
) {
    /**
     * Stays null until `inject` runs, so every method that reaches the view model through `vm?.`
     * does nothing before then.
     */
    private var vm: MoviePhraseStudyViewModel? = null
    /**
     * Holds every subscription created in `inject`, so they can all be released together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The lambdas capture the `vm` parameter rather than the field, so these subscriptions keep
     * posting to this instance even if the field is later reassigned.
     */
    fun inject(vm: MoviePhraseStudyViewModel) {
        this.vm = vm

        store.error.asObservable().subscribe {
            vm.postError(it)
        }.addTo(disposables)

        store.needProPlan.asObservable().subscribe {
            vm.postNeedProPlan(it)
        }.addTo(disposables)

        store.studyInfo.asObservable().subscribe {
            vm.postStudyInfo(it)
        }.addTo(disposables)

        // combineLatest uses the latest value of each stream, so once all three have emitted, the
        // list is rebuilt whenever any one of them emits, including a memo change alone.
        Observables.combineLatest(
            store.studyInfo.asObservable().map { it.idTest },
            store.chapterList.asObservable(),
            store.memoDataList.asObservable()
        )
            .subscribe {
                // Every phrase list built here replaces the whole list on the view model,
                // including any bookmark flags that `changeBookmark` set on the previous list.
                val phraseItemList = createListViewItemList(
                    idTest = it.first,
                    chapterList = it.second,
                    memoDataList = it.third
                )
                vm.postPhraseItemList(phraseItemList)
            }.addTo(disposables)

        store.mediaItem.asObservable().subscribe {
            vm.postMediaItem(it)
        }.addTo(disposables)

        store.contentList.asObservable().subscribe {
            // The focused page is reset to 0 before the new content is posted, so an index from
            // the previous content list is not kept with the new one.
            vm.postFocusedPageIndex(0)
            vm.postContentList(it)
        }.addTo(disposables)

        store.seekThumbnailUrl.asObservable().subscribe {
            vm.postSeekThumbnailUrl(it)
        }.addTo(disposables)

        store.uniqueKeyToAcquiredStatus.asObservable().subscribe {
            vm.postWorkingAcquiredStatus(it)
        }.addTo(disposables)

        store.isBookmarked.asObservable().subscribe {
            vm.postBookmarked(it)
        }.addTo(disposables)

        // `take(1)` forwards only the first emitted start position and then completes, so later
        // emissions cannot move playback back to a start point.
        store.initialPlayPositionMs.asObservable().take(1).subscribe {
            vm.postInitialPlayPositionMs(it)
        }.addTo(disposables)

        store.subscriptionStatus.asObservable().subscribe {
            vm.postSubscriptionStatus(it)
        }.addTo(disposables)

        store.memoDataList.asObservable().subscribe {
            vm.postMemoDataList(it)
        }.addTo(disposables)

        store.initialSpeedRate.asObservable().subscribe {
            vm.postInitialSpeedRate(it)
        }.addTo(disposables)

        store.subtitleInitialFontSize.asObservable().subscribe {
            vm.postSubtitleInitialFontSize(it)
        }.addTo(disposables)

        store.initialSubtitleMode.asObservable().subscribe {
            vm.postInitialSubtitleMode(it)
        }.addTo(disposables)

        store.initialAudioLanguage.asObservable().subscribe {
            vm.postInitialAudioLanguage(it)
        }.addTo(disposables)

        store.skipInfoList.asObservable().subscribe { skipList ->
            val opening = skipList.firstOrNull { it.type == SkipType.Opening }
            // Only the first `Opening` entry is used. With no such entry, `SkipInfo` is built with
            // a null range rather than not being posted at all.
            val skipInfo = SkipInfo(opening?.skipMsRange)
            vm.postSkipInfo(skipInfo)
        }.addTo(disposables)

        store.isAlreadyShownOnboard.asObservable().subscribe {
            vm.postIsAlreadyShownOnboard(it)
        }.addTo(disposables)

        store.hasDeletedOldestKey.asObservable().subscribe {
            vm.postHasDeletedOldestKey(it)
        }.addTo(disposables)

        store.timelineList.asObservable().subscribe {
            vm.postChatTimeLineItemList(it)
        }.addTo(disposables)

        store.questionLimit.asObservable().subscribe {
            vm.postQuestionLimit(it)
        }.addTo(disposables)

        store.questionRemainingCount.asObservable().subscribe {
            vm.postQuestionRemainingCount(it)
        }.addTo(disposables)
    }

    fun startPresentation(
        streamKey: String,
        taskDetail: TaskDetailResponse?,
        playerMode: PlayerMode,
        headingPhraseUniqueKey: String?,
        headingPositionMs: Long?,
        via: Via?
    ) {
        // Tags crash reports with the stream key before the begin action is dispatched, so
        // failures raised while starting carry this id.
        CrashReporter.setContentId("movieStreamKey: $streamKey")
        MoviePhraseBeginAction(
            streamKey = streamKey,
            taskDetail = taskDetail,
            playerMode = playerMode,
            headingPhraseUniqueKey = headingPhraseUniqueKey,
            headingPositionMs = headingPositionMs,
            via = via,
        ).sendTo(dispatcher)
    }

    fun endPresentation(progressMs: Long) {
        // Carries the last playback position with the terminate action.
        MoviePhraseTerminateAction(progressMs).sendTo(dispatcher)
    }

    fun resumePresentation() {
        MoviePhraseResumeStudyAction().sendTo(dispatcher)
    }

    fun pausePresentation() {
        MoviePhrasePauseStudyAction().sendTo(dispatcher)
    }

    fun updateMovieProgress(progressMs: Long) {
        MoviePhraseUpdateMovieProgressAction(progressMs).sendTo(dispatcher)
    }

    fun changeFocusedPageIndex(index: Int) {
        // Page focus is view-only state: no action is dispatched, and the store is never told
        // about it.
        vm?.postFocusedPageIndex(index)
    }

    fun changeTrackIdTest(idTest: String, progressMs: Long) {
        MoviePhraseChangeTrackAction(idTest, progressMs).sendTo(dispatcher)
    }

    fun changeAcquiredStatus(uniqueKey: String, acquiredStatus: AcquiredStatusType) {
        MoviePhraseChangeAcquiredStatusAction(uniqueKey, acquiredStatus).sendTo(dispatcher)
    }

    fun addMyWord(word: String, phrase: String?, content: ContentsStatusViewModel, nameBook: String) {
        // Builds the word data synchronously through the use case and posts it. Before `inject`,
        // nothing is created.
        vm?.let {
            val createdMyWordData = myWordUseCase.createWordViewModel(word, phrase, content, nameBook, false)
            it.postCreatedMyWordData(createdMyWordData)
        }
    }

    fun changeBookmark(phraseUniqueKey: String, isBookmarked: Boolean) {
        // The action goes to the dispatcher first. The list below is then patched right away, so
        // the icon changes without waiting for the store.
        MoviePhraseChangeBookmarkAction(phraseUniqueKey, isBookmarked).sendTo(dispatcher)

        vm?.let {
            // Works on a mutable copy of the posted list. The copy gets one item replaced, then it
            // is posted as a new list.
            it.phraseItemList?.value?.toMutableList()?.let { phraseItems ->
                val index = phraseItems.indexOfFirst { item -> item.phraseKey == phraseUniqueKey }
                // `indexOfFirst` gives -1 when no item has this phrase key; in that case nothing
                // is posted.
                if (index < 0 || index > phraseItems.lastIndex) return@let
                // `copy` changes only `hasBookmark`; every other field of the item keeps its
                // value.
                val phraseItem = phraseItems[index].copy(
                    hasBookmark = isBookmarked
                )
                phraseItems[index] = phraseItem
                vm?.postPhraseItemList(phraseItems)
            }
        }
    }

    fun changeSubMode(mode: SubtitleMode) {
        MoviePhraseChangeSubtitleModeAction(mode).sendTo(dispatcher)
    }

    fun changeSubFontSize(size: VideoSubtitleFontSize) {
        MoviePhraseChangeSubtitleFontSizeAction(size).sendTo(dispatcher)
    }

    fun changeAudioLanguage(languageType: AudioLanguageType) {
        MoviePhraseChangeAudioLanguageAction(languageType).sendTo(dispatcher)
    }

    fun changeSpeedRate(rate: SpeedRate) {
        MoviePhraseChangeSpeedRateAction(rate).sendTo(dispatcher)
    }

    fun deleteOldestKey() {
        MovieDeleteOldestKeyAction().sendTo(dispatcher)
    }

    fun askAiExplanation(phraseId: Int, question: String, isInitialQuestion: Boolean = false) {
        // `isInitialQuestion` is false by default, so callers must set it explicitly to mark the
        // first question.
        MoviePhraseAskAiExplanationAction(
            phraseId = phraseId,
            question = question,
            isInitialQuestion = isInitialQuestion
        ).sendTo(dispatcher)
    }

    fun finishOnboard() {
        MoviePhraseFinishOnboardAction().sendTo(dispatcher)
    }

    /**
     * Flattens chapters into one list in chapter order, numbering phrases without a break across
     * chapter boundaries. For example, chapters with 2 and 3 phrases give `phraseIndex` 0 to 4,
     * with `chapterIndex` 0, 0, 1, 1, 1.
     */
    private fun createListViewItemList(
        idTest: String,
        chapterList: List<Chapter>,
        memoDataList: List<MemoViewModel>
    ): List<PhraseListItem> {
        // `associateBy` keeps the last memo when two memos share a `unique_key`. Memos are matched
        // to phrases by the key generated below.
        val memoDataMap = memoDataList.filterNotNull().associateBy { it.unique_key }
        // A counter mutated inside the nested `map` lambdas. The numbering depends on `mapIndexed`
        // and `map` visiting elements in list order.
        var itemNumber = 0
        return chapterList.mapIndexed { chapterIndex, chapter ->
            chapter.phrases.map { phrase ->
                val uniqueKey = ContentsQuestionStatus
                    .generatePrimaryKey(idTest, phrase.num_part, phrase.num_question)
                // `title` is the serial number zero-padded to three digits, so 7 becomes "007" and
                // 1234 stays "1234"; it is null when there is no serial number. `hasMemo` is true
                // only when a memo with non-blank text exists for the key. `isEmpty` is true when
                // the phrase has no paragraph.
                PhraseListItem(
                    phraseIndex = itemNumber++,
                    phraseId = phrase.id,
                    phraseKey = phrase.phrase_key,
                    chapterIndex = chapterIndex,
                    chapterKey = chapter.chapter_key,
                    chapterTitle = chapter.title,
                    chapterThumbnailUrl = chapter.image_url,
                    numPart = phrase.num_part,
                    numQuestion = phrase.num_question,
                    contentUniqueKey = uniqueKey,
                    title = phrase.serial_number?.let { String.format("%03d", it) },
                    hasMemo = !memoDataMap[uniqueKey]?.text.isNullOrBlank(),
                    hasBookmark = phrase.is_bookmarked,
                    paragraphEn = phrase.paragraph?.en,
                    paragraphJa = phrase.paragraph?.ja,
                    isEmpty = phrase.paragraph == null,
                    startMs = secToMs(phrase.start_position),
                    endMs = secToMs(phrase.end_position),
                    displayPosition = phrase.display_position,
                    enableExplanation = phrase.show_ai_explanation

                )
            }
        }.flatten()
    }

    /**
     * Multiplies in Float, then truncates toward zero: 1.2345 s gives 1234 ms, and -0.5 s gives
     * -500 ms.
     */
    private fun secToMs(sec: Float): Long {
        return (sec * 1000).toLong()
    }
}
