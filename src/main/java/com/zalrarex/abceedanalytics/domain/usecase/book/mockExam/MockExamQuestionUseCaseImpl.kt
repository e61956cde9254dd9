/*
 * Turns the repository's mock-exam sections and answers into reactive screen state and keeps the
 * audio player in step with the listening section. The init block wires every subscription. The
 * first non-empty sections emission after start() picks where to resume through
 * startInitialContent, and later emissions rebuild the audio queue. The player's asset ID drives
 * audioContent and moves currentContent forward, while the reading timer runs in its own
 * disposable bag so it can be stopped apart from the rest. Mutable fields such as isFirst,
 * requestPlaying and contentMaxNumSort carry state between these subscriptions and the public
 * methods, and clear() tears all of it down.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.data.repository.PlayerRepository
import com.zalrarex.abceedanalytics.data.repository.PlayerState
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Answer
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.TestType
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.filterAnswered
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.toFlattenShowQuestions
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class MockExamQuestionUseCaseImpl(
    val accountRep: AccountRepository,
    val playerRep: PlayerRepository,
    val rep: MockExamRepository,
    val appRep: ApplicationRepository

) : MockExamQuestionUseCase {

    /**
     * Highest num_sort among the contents that have become current. It stays null until the first
     * content arrives, canMoveNext refuses every move while it is null, and clear() resets it.
     */
    override var contentMaxNumSort: Int? = null
    override var isLevelCheck: Boolean = false
    override var showSections: RxProperty<List<Section<Content>>> = RxProperty()
    override var currentContent: RxProperty<Content> = RxProperty()
    override var isPreReadON: RxProperty<Boolean> = RxProperty()
    /**
     * When no narrowing happened, counts the first section's questions that pass filterAnswered.
     * When the view is narrowed, counts every first-section question plus the second section's
     * answered ones. Example: an input amount of 200, with 100 first-section questions and 30
     * answered in the second section, leaves 70. The second branch reads sections[1], so it needs
     * at least two sections.
     */
    override var remainingQuestionsCount: Observable<Int> =
        Observables.combineLatest(
            showSections.asObservable(),
            rep.sections.asObservable(),
            rep.answers.asObservable()
        )
            .map { (showSections, sections, answers) ->
                if (showSections.size == sections.size) {
                    val firstSection = showSections.first().toFlattenShowQuestions().filterAnswered(answers)
                    rep.amountQuestionInput - firstSection.count()
                } else {
                    val firstSection = sections.first().toFlattenShowQuestions().count()
                    val secondSection = sections[1].toFlattenShowQuestions().filterAnswered(answers).count()
                    rep.amountQuestionInput - firstSection - secondSection
                }
            }
    override var isReadingSection: RxProperty<Boolean> = RxProperty()
    override var readingTimeLimitProgress: RxProperty<Progress> = RxProperty()
    override val audioState: RxProperty<PlayerState> = playerRep.audioState
    private val disposeBag = CompositeDisposable()
    private val readingTimeLimitDisposeBag = CompositeDisposable()
    override val audioContent: RxProperty<Content> = RxProperty()
    override var accumulatedConsumedSecondForCurrentContent: RxProperty<Int> = RxProperty()

    /**
     * Emits Unit when pre-read toggles, when the current content changes to a different title, or
     * when the answers change.
     */
    override val refreshTransitionLimitIfNeeded: Observable<Unit> =
        Observable.merge(
            isPreReadON.asObservable().map { },
            currentContent.asObservable()
                .distinctUntilChanged { old, new -> old.question_title == new.question_title }
                .map { },
            rep.answers.asObservable().map { }
        )

    /**
     * Whether the user wants playback. The foreground watcher resumes the player only while this
     * is true.
     */
    private var requestPlaying = true
    override var isFinalSection: RxProperty<Boolean> = RxProperty(false)
    /**
     * Set by start() so that the next non-empty sections emission chooses the starting content
     * rather than only rebuilding audio.
     */
    private var isFirst = true

    override val hasDirection: RxProperty<Boolean> = rep.hasDirection
    override val fontSize: RxProperty<FontSizeClass> = RxProperty()

    init {
        rep.sections.asObservable()
            .filter { it.isNotEmpty() }
            .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy { sections ->
                if (isFirst) {
                    isFirst = false
                    val allQuestions = sections.flatMap { it.question_list }
                    // Walking backwards, the content right after the last answered one
                    val firstOrNull = allQuestions.reversed()
                        .mapIndexedNotNull { index, content ->
                            if (content.test_type != TestType.DIRECTION && content.isEachAnswerFilled) {
                                // In the reversed list, index - 1 is the content right after this
                                // one in forward order. If the very last content is answered,
                                // index 0 gives null, so the search falls back to an earlier
                                // answered content.
                                allQuestions.reversed().getOrNull(index - 1)
                            } else {
                                null
                            }
                        }
                        .firstOrNull()
                    if (firstOrNull != null) {
                        if (firstOrNull.test_type == TestType.DIRECTION) {
                            startInitialContent(sections, firstOrNull)
                        } else {
                            // A content that has never been shown is reached through its preceding
                            // direction, if there is one, so that the direction's intro comes
                            // first.
                            if (firstOrNull.hasNeverDisplayed()) {
                                val previousContent = allQuestions
                                    .mapIndexedNotNull { index, content ->
                                        if (content == firstOrNull) allQuestions.getOrNull(index - 1) else null
                                    }
                                    .firstOrNull()

                                if (previousContent != null && previousContent.test_type == TestType.DIRECTION) {
                                    startInitialContent(sections, previousContent)
                                } else {
                                    startInitialContent(sections, firstOrNull)
                                }
                            } else {
                                startInitialContent(sections, firstOrNull)
                            }
                        }
                    } else {
                        // With nothing answered yet, resume at the very first content, if any.
                        val firstQuestion = allQuestions.firstOrNull()
                        if (firstQuestion != null) {
                            startInitialContent(sections, firstQuestion)
                        }
                    }

                } else {
                    // After the initial pick, each new sections emission requeues audio from the
                    // content the player is on.
                    audioContent.value?.apply {
                        val generate = makeAudios(this)
                        playerRep.setAudios(generate, emptyList())
                    }
                }
            }.addTo(disposeBag)

        currentContent.asObservable()
            .distinctUntilChanged { old, new -> old.question_title == new.question_title }
            .subscribeBy { content ->
                val maxNumSort = contentMaxNumSort
                // Only a larger num_sort is recorded. Example: with a maximum of 15, moving back
                // to 12 leaves it at 15.
                if (maxNumSort != null && maxNumSort >= content.num_sort) return@subscribeBy
                contentMaxNumSort = content.num_sort
            }.addTo(disposeBag)

        Observables.combineLatest(
            rep.sections.asObservable().filter { it.isNotEmpty() },
            currentContent.asObservable()
                .distinctUntilChanged { old, new -> old.question_title == new.question_title }
        ).subscribe { (sections, content) ->
            isFinalSection.value = sections.lastOrNull()?.question_list?.contains(content) ?: false
        }.addTo(disposeBag)

        Observables.combineLatest(
            rep.sections.asObservable().filter { it.isNotEmpty() },
            isReadingSection.asObservable()
        ).subscribeBy { (sections, isReading) ->
            val answers = rep.answers.value ?: emptyList()
            // toMutableList copies only the list. The ShowQuestion objects are shared, so the
            // writes below also land in the objects that rep.sections holds.
            var sectionsToShow = sections.toMutableList()
            // Copy the stored answers and times into the displayed questions
            for (answer in answers) {
                for (section in sectionsToShow) {
                    for (content in section.question_list) {
                        for (showContent in content.show_question_list) {
                            if (showContent.question_unique_key == answer.question_unique_key) {
                                showContent.answer = answer.answer
                                // Times are only raised, never lowered. Example: a shown time of
                                // 40 with a stored time of 35 stays 40.
                                if (answer.consumed_second > (showContent.consumed_second ?: 0)) {
                                    showContent.consumed_second = answer.consumed_second
                                }
                                answer.extra_second?.let { extraSecond ->
                                    if (extraSecond > (showContent.extra_second ?: 0)) {
                                        showContent.extra_second = extraSecond
                                    }
                                }
                                // Leaves only the innermost loop. Later contents and sections are
                                // still searched for the same key.
                                break
                            }
                        }
                    }
                }
            }
            // Narrows the view to the second section only when its reading flag matches. Example:
            // with [listening, reading], isReading true shows [reading], and false keeps both.
            if (sectionsToShow.size > 1) {
                val section = sectionsToShow[1]
                if (section.isReading() == isReading) {
                    sectionsToShow = mutableListOf(section)
                }
            }
            showSections.value = sectionsToShow
            if (isReading) {
                // The player is cleared whenever the reading section is shown.
                playerRep.clear()
            }
        }.addTo(disposeBag)

        currentContent.asObservable()
            .distinctUntilChanged()
            .switchMap { current ->
                var accumulatedSecond = current.accumulatedConsumedSecond ?: 0
                Observable.interval(1, TimeUnit.SECONDS)
                    .filter { !isInitialSession }
                    .map {
                        accumulatedSecond += 1
                        accumulatedSecond
                    }
            }
            .subscribeBy { accumulatedConsumedSecondForCurrentContent.value = it }
            .addTo(disposeBag)

        showSections.asObservable()
            .flatMap { isReadingSection.asObservable().distinctUntilChanged() }
            .filter { it }
            .take(1)
            .switchMap {
                // After narrowing, the first shown section is the reading section. Without it, or
                // without a consumed time from the repository, no progress is emitted.
                val section = getCurrentSection() ?: return@switchMap Observable.empty<Progress>()
                val timeLimitSecond = section.time_limit_second
                val consumedSecond = rep.consumedSecondInReadingSection
                    ?: return@switchMap Observable.empty<Progress>()
                var elapsedSecond = 0
                Observable.interval(1, TimeUnit.SECONDS)
                    .filter { !isInitialSession }
                    .map { 1 }
                    .startWithItem(1)
                    .map { second ->
                        elapsedSecond += second
                        Progress((consumedSecond + elapsedSecond).toDouble(), timeLimitSecond.toDouble())
                    }
            }
            .subscribeBy { readingTimeLimitProgress.value = it }
            .addTo(readingTimeLimitDisposeBag)

        playerRep.audioState.asObservable()
            .map { it.assetID ?: "" }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe { assetId ->
                val content = rep.sections.value
                    ?.firstOrNull { !it.isReading() }
                    ?.question_list
                    ?.firstOrNull { it.toAudio()?.assetId == assetId }
                    ?: return@subscribe
                // The same title means the same content, so audioContent is left untouched.
                if (audioContent.value?.question_title == content.question_title) return@subscribe
                audioContent.value = mergeDirtyAnswers(content)
                val current = currentContent.value ?: return@subscribe
                // The player only pushes currentContent forward. A content the user has gone back
                // to is not overridden.
                if (content.num_sort > current.num_sort) {
                    currentContent.value = content
                }
            }.addTo(disposeBag)

        playerRep.audioState.asObservable()
            .map { it.assetID ?: "" }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .take(1)
            .flatMap { appRep.isForeground.skip(1) }
            .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy { isForeground ->
                if (isForeground == false) {
                    playerRep.pause()
                } else if (requestPlaying) {
                    playerRep.play()
                }
            }.addTo(disposeBag)

        rep.setting.asObservable()
            .subscribeBy { isPreReadON.value = it.isPreReadON }
            .addTo(disposeBag)

        // Falls back to the default when nothing is stored or when FontSizeClass.get yields null.
        fontSize.value = accountRep.getFontSizeClass()?.let { FontSizeClass.get(it) }
            ?: FontSizeClass.default
    }

    override fun setCurrentContent(content: Content) {
        // A content with the current title is ignored, so title-keyed observers are not
        // retriggered.
        if (currentContent.value?.question_title == content.question_title) return
        currentContent.value = content
    }

    override fun start() {
        // Re-arms the initial-content pick for the sections that rep.start will deliver.
        isFirst = true
        // Returns silently without loading if the account, user ID, level-check amount or tab is
        // missing.
        val userInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = userInfo.id_user ?: return
        val isSingleRegion: Int = if (isLevelCheck) 1 else 0

        if (isLevelCheck) {
            // A level check replaces the requested amount with the account's confirmed amount.
            rep.amountQuestionInput = accountRep.syncGetConfirmTestAmount() ?: return
        }

        val amountOfQuestionsInput: Int = rep.amountQuestionInput
        val idTab: String = rep.tab?.id_tab ?: return
        accountRep.findTopTabsFromCache("recommended_toeic_cource")

        rep.start(
            MockExamStartRequest(
                idUser,
                amountOfQuestionsInput,
                null,
                isSingleRegion,
                rep.idTest,
                rep.numSolve,
                rep.idMockExam,
                idTab
            )
        ).subscribe()
    }

    override fun startIntro() {
        playerRep.pause()
    }

    override fun doneIntro() {
        playerRep.play()
    }
    /**
     * Reassigns the mutated setting so that the setting subscription pushes the new flag into
     * isPreReadON.
     */
    override fun togglePreRead() {
        val setting = rep.setting.value ?: return
        setting.isPreReadON = !setting.isPreReadON
        rep.setting.value = setting
    }
    override fun stopLimitTimer() {
        // dispose, unlike clear, leaves the bag disposed. Anything added to it later is disposed
        // at once.
        readingTimeLimitDisposeBag.dispose()
    }

    override fun pausePlayer() {
        if (playerRep.isPlaying()) {
            // Marks a user pause, so that coming back to the foreground does not resume playback.
            requestPlaying = false
            playerRep.pause()
        }
    }

    override fun togglePlaybackState() {
        if (playerRep.isPlaying()) {
            requestPlaying = false
            playerRep.pause()
        } else {
            requestPlaying = true
            playerRep.play()
        }
    }

    override fun playNextAudio() {
        // A null audioContent still advances. Only a known non-direction content blocks the call.
        if (audioContent.value?.isDirection == false) return
        playerRep.playNext()
    }

    override fun clear() {
        playerRep.clear()
        playerRep.release()
        // clear keeps the bags usable, but every subscription made in init is gone afterwards.
        disposeBag.clear()
        readingTimeLimitDisposeBag.clear()
        rep.clear()
        contentMaxNumSort = null
    }

    private fun startInitialContent(it: List<Section<Content>>, firstOrNull: Content) {
        val isReadingBook = it.firstOrNull { it.isReading() }
        val contents = isReadingBook?.question_list?.contains(firstOrNull) ?: false
        // The content counts as reading only if the reading section contains it. Otherwise the
        // audio queue starts from it and plays at once, except during the initial session.
        isReadingSection.value = contents
        if (!contents) {
            val generate = makeAudios(firstOrNull)
            playerRep.setAudios(generate, emptyList())
            if (!isInitialSession) {
                playerRep.play(true, 0, null)
            }
        }
        // The content is set after the section flag and audio, so observers of currentContent see
        // both already updated.
        currentContent.value = firstOrNull
    }

    // Audios of the listening section, starting at the given content
    private fun makeAudios(c: Content): List<AudioModel> {
        val listeningSection =
            rep.sections.value?.firstOrNull { !it.isReading() }
        // Drops the listening contents before the one with the same title. An unknown title gives
        // an empty list, and contents without audio are skipped.
        val listeningContents =
            listeningSection?.question_list?.dropWhile { it.question_title != c.question_title }
                ?: emptyList()

        val mapNotNull = listeningContents.mapNotNull { it.toAudio() }
        return mapNotNull
    }

    override fun switchToSecondSection() {
        // A null flag is treated like reading and takes the switch-back path below.
        if (isReadingSection.value == false) {
            isReadingSection.value = true
            showSections.asObservable()
                .flatMap { isReadingSection.asObservable().distinctUntilChanged() }
                .filter { it }
                .take(1)
                .subscribeBy {
                    val content = rep.sections.value
                        ?.firstOrNull { it.isReading() }
                        ?.question_list
                        ?.firstOrNull()
                    if (content != null) {
                        currentContent.value = content
                    }
                }.addTo(disposeBag)
            return
        }
        isReadingSection.value = false
        // Going back to listening stops the reading timer permanently. The player is set up again
        // and queued from the first listening content.
        readingTimeLimitDisposeBag.dispose()
        showSections.asObservable()
            .flatMap { isReadingSection.asObservable().distinctUntilChanged() }
            .filter { !it }
            .take(1)
            .subscribeBy {
                val content = rep.sections.value
                    ?.firstOrNull { !it.isReading() }
                    ?.question_list
                    ?.firstOrNull()
                    ?: return@subscribeBy
                currentContent.value = content
                playerRep.setup()
                playerRep.setAudios(makeAudios(content), emptyList())
                if (!isInitialSession) {
                    playerRep.play(true, 0, null)
                }
            }.addTo(disposeBag)
    }

    override fun doneTutorial() {
        // Runs only once per account. The audio that startInitialContent held back starts here
        // when the current section is listening.
        if (!isInitialSession) return
        accountRep.doneInitialMockExam()
        if (rep.sections.value.isNullOrEmpty() || isReadingSection.value != false) return
        currentContent.value?.apply {
            val audios = makeAudios(this)
            playerRep.setAudios(audios, emptyList())
            playerRep.play(true, 0, null)
        }
    }

    /**
     * Read from the account on every access, so finishing the tutorial takes effect immediately.
     */
    override val isInitialSession: Boolean get() = accountRep.isInitialMockExam()

    override val isEiken: Boolean get() = rep.tab?.tab_type == TopTabType.eiken

    override fun canMoveNext(content: Content): Boolean {
        val maxNumSort = contentMaxNumSort ?: return false
        // Contents before the furthest one reached are always open. Example: a maximum of 15 lets
        // content 12 pass, while content 15 still has to meet its type's rule.
        if (maxNumSort > content.num_sort) {
            return true
        }
        return when (content.test_type) {
            TestType.PART1, TestType.PART2 ->
                if (content.is_last_question) {
                    canMoveNextIsAnsweredAllQuestions(content)
                } else {
                    false
                }

            TestType.PART3, TestType.PART4 ->
                if (isPreReadON.value == true || content.is_last_question) {
                    canMoveNextIsAnsweredAllQuestions(content)
                } else {
                    false
                }

            TestType.PART5, TestType.PART6, TestType.PART7 -> canMoveNextIsAnsweredAllQuestions(content)
            // A direction always passes in reading. In listening it passes only when pre-read is
            // available and switched on.
            TestType.DIRECTION -> {
                if (isReadingSection.value == true) {
                    true
                } else {
                    if (content.isPreReadAvailable) {
                        isPreReadON.value ?: false
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * A question counts as answered by its own flag or by a stored answer above 0. An empty
     * question list passes, because 0 equals 0.
     */
    private fun canMoveNextIsAnsweredAllQuestions(
        content: Content
    ): Boolean {
        val contents =
            content.show_question_list.mapNotNull { it.asQuestion() }
        return contents.count { q ->
            val answer = rep.answers.value?.firstOrNull { it.question_unique_key == q.question_unique_key }
            q.isAnswered || (answer != null && answer.answer > 0)
        } == contents.count()
    }

    override fun canMoveNextForPager(content: Content): Boolean =
        canMoveNext(content) && !content.is_last_question

    /**
     * Returns the repository's instance with that title rather than c, and c when it is missing.
     * copyQuestionList is the same list, so the stored answers are written in place into that
     * instance.
     */
    fun mergeDirtyAnswers(c: Content): Content {
        val sections: List<Section<Content>> = rep.sections.value ?: return c
        val allQuestions = sections.flatMap { it.question_list }
        val result = allQuestions.firstOrNull { it.question_title == c.question_title } ?: return c
        if (result.isDirection) return result
        val copyQuestionList = result.show_question_list
        copyQuestionList.map { it.question_unique_key }.forEachIndexed { index, uniqueKey ->
            val answer = rep.answers.value?.firstOrNull { it.question_unique_key == uniqueKey }
            if (answer != null) {
                copyQuestionList[index].answer = answer.answer
            }
        }
        result.show_question_list = copyQuestionList
        return result
    }

    /**
     * Looks only forward, with no wrap-around. Null comes back for an unknown key, for the last
     * question, or when every later question is answered.
     */
    override fun findNextSuggestQuestion(questionUniqueKey: String): ShowQuestion? {
        val answers = rep.answers.value ?: emptyList()
        val splitSingleQuestionList = showSections.value?.toFlattenShowQuestions()
            ?: return null
        val currentIndex = splitSingleQuestionList
            .map { it.question_unique_key }
            .indexOfFirst { it == questionUniqueKey }
        if (currentIndex < 0 || currentIndex == splitSingleQuestionList.lastIndex) return null
        // takeLast(lastIndex - currentIndex) keeps the questions after the current one. Example:
        // 10 questions with the current at index 3 keep indices 4 to 9.
        return splitSingleQuestionList
            .takeLast(splitSingleQuestionList.lastIndex - currentIndex)
            .firstOrNull { !isAnsweredStrict(it, answers) }
    }

    private fun isAnsweredStrict(
        showQuestion: ShowQuestion,
        answers: List<Answer>
    ): Boolean {
        // The question's own flag wins. Otherwise the stored answer's isAnswered decides, and no
        // stored answer counts as unanswered.
        if (!showQuestion.isAnswered) {
            val filterAnswer = answers.firstOrNull { it.question_unique_key == showQuestion.question_unique_key }
            return filterAnswer?.isAnswered ?: false
        } else {
            return true
        }
    }

    override fun changeFontSize(size: FontSizeClass) {
        fontSize.value = size
        // Both the live value and the stored account setting are updated.
        accountRep.setFontSizeClass(size.toStoredName())
    }

    private fun getCurrentSection(): Section<Content>? {
        return showSections.value?.firstOrNull()
    }

    /**
     * Position and duration of the reading time limit, both in seconds.
     */
    data class Progress(val position: Double, val duration: Double)
}
