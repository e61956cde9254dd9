/*
 * Drives the video phrase study screen as one state store: UI events arrive through dispatch as
 * Intent values and become copies of a single State held in a StateFlow, while one-off commands
 * such as seeking, sound effects or navigation go out through the effect SharedFlow. A session
 * starts with Init and then a phrase read, either lesson-based or by question list, which fills
 * the phrase list, the progress maximum and the video info and starts prefetching word voices.
 * During study, answers dropped into word slots are kept per question in phraseResults, keyed by
 * slot index, and a send grades the current question. Finishing submits every result according to
 * the learn mode, closes the movie and hands the returned session key to the result screen.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResult
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseWordVoiceCache
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The four collaborators are injected and never replaced; the sound-effect, volume and vibration
 * settings are collected for as long as viewModelScope lives.
 */
class VideoPhraseStudyViewModel(
    private val videoPhraseUseCase: VideoPhraseUseCase,
    private val videoPhraseStudyUseCase: VideoPhraseStudyUseCase,
    private val learningSettingsUseCase: LearningSettingsUseCase,
    private val wordVoiceCache: VideoPhraseWordVoiceCache
) : ViewModel() {

    /**
     * One-shot flag: SetAutoStart stores it, the next successful phrase read copies it into
     * playerState.isPlaying and then sets it back to false, so a later read starts paused unless
     * SetAutoStart is dispatched again.
     */
    private var playAutoStart: Boolean = false

    /**
     * Single source of truth for the screen; every change goes through reduce, which replaces the
     * whole State with a modified copy.
     */
    internal val _state = MutableStateFlow(VideoPhraseStudyEvent.State())
    val state: StateFlow<VideoPhraseStudyEvent.State> = _state.asStateFlow()

    /**
     * No replay, so an effect emitted while nothing collects is dropped rather than delivered
     * later; one extra buffer slot lets a single effect be emitted while the collector is busy
     * without suspending the emitter.
     */
    private val _effect = MutableSharedFlow<VideoPhraseStudyEvent.Effect>(extraBufferCapacity = 1)
    val effect: SharedFlow<VideoPhraseStudyEvent.Effect> = _effect

    init {
        // Mirror the learning settings into the UI state
        viewModelScope.launch {
            // distinctUntilChanged stops a repeated identical setting from writing state again.
            learningSettingsUseCase.seSetting.distinctUntilChanged().collect { enabled ->
                reduce { it.copy(isSoundEffect = enabled) }
            }
        }
        viewModelScope.launch {
            learningSettingsUseCase.seVolume.distinctUntilChanged().collect { volume ->
                reduce { it.copy(soundVolume = volume) }
            }
        }
        viewModelScope.launch {
            learningSettingsUseCase.vibrationSetting.distinctUntilChanged().collect { enabled ->
                reduce { it.copy(isVibration = enabled) }
            }
        }
    }

    /**
     * Reading the value and writing the copy are two separate steps rather than one atomic update;
     * coroutines started here run on the main dispatcher that viewModelScope uses.
     */
    private inline fun reduce(block: (VideoPhraseStudyEvent.State) -> VideoPhraseStudyEvent.State) {
        _state.value = block(_state.value)
    }

    /**
     * Intents that only change state, such as UpdatePosition, ChangePlayStatus or DropAnswer, are
     * reduced before dispatch returns; intents that call a use case or emit an effect launch a
     * coroutine, so they finish later and may finish in a different order than they were
     * dispatched.
     */
    fun dispatch(intent: VideoPhraseStudyEvent.Intent) {
        when (intent) {
            is VideoPhraseStudyEvent.Intent.Init -> {
                viewModelScope.launch {
                    init(intent.studyTransactionId, intent.learnMode)
                }
            }
            is VideoPhraseStudyEvent.Intent.ResetErrorProcess -> {
                // Clears both fields together, because a failed process leaves its processType set
                // next to the error.
                reduce { it.copy(processType = null, error = null) }
            }
            is VideoPhraseStudyEvent.Intent.ReadMoviePhraseInfo -> {
                viewModelScope.launch {
                    readMoviePhraseInfo(intent.idTest, intent.level, intent.chapterId, intent.lessonId, intent.learnMode)
                }
            }
            is VideoPhraseStudyEvent.Intent.PrepareQuestionSpecifiedStudy -> {
                viewModelScope.launch {
                    prepareQuestionSpecifiedStudy(intent.learnMode, intent.questionIdList)
                }
            }
            is VideoPhraseStudyEvent.Intent.DeleteOldWatchKey -> {
                viewModelScope.launch {
                    deleteOldWatchKey()
                }
            }
            is VideoPhraseStudyEvent.Intent.UpdateWatchKey -> {
                viewModelScope.launch {
                    updateWatchKey()
                }
            }
            is VideoPhraseStudyEvent.Intent.FinishMovie -> {
                viewModelScope.launch {
                    closeMovie()
                }
            }
            is VideoPhraseStudyEvent.Intent.SetProgressIndicator -> {
                reduce { it.copy(isProgressIndicatorEnabled = intent.enabled) }
            }
            is VideoPhraseStudyEvent.Intent.DropAnswer -> {
                dropAnswer(intent.wordPos, intent.answerId, intent.answer)
            }
            is VideoPhraseStudyEvent.Intent.DeleteAnswer -> {
                viewModelScope.launch {
                    deleteAnswer(intent.answerId)
                }
            }
            is VideoPhraseStudyEvent.Intent.PutBackAnswer -> {
                viewModelScope.launch {
                    _effect.emit(VideoPhraseStudyEvent.Effect.PutBackAnswer(intent.answerId))
                }
            }
            is VideoPhraseStudyEvent.Intent.UpdateAnswersPosition -> {
                updateAnswerPositions(intent.updatePositions)
            }
            is VideoPhraseStudyEvent.Intent.ClickClose -> {
                viewModelScope.launch {
                    _effect.emit(VideoPhraseStudyEvent.Effect.CloseActivity(intent.skipCloseConfirm))
                }
            }
            is VideoPhraseStudyEvent.Intent.ClickNextBtn -> {
                viewModelScope.launch {
                    val currentPhrase = state.value.currentPhrase
                    if (currentPhrase != null) {
                        // Moves to the following phrase and resets isGrading so the next question
                        // accepts answers again; no Seek is emitted, so the player continues from
                        // its current position.
                        val nextPhrase = state.value.getNextPhrase(currentPhrase.phraseNumber)
                        if (nextPhrase != null) {
                            reduce {
                                it.copy(
                                    currentPhrase = nextPhrase,
                                    isGrading = false,
                                    playerState = it.playerState.copy(isPlaying = true)
                                )
                            }
                        }
                    }
                }
            }
            is VideoPhraseStudyEvent.Intent.ClickGotoNextQuestion -> {
                viewModelScope.launch {
                    val currentPhrase = state.value.currentPhrase
                    if (currentPhrase != null) {
                        // Unlike ClickNextBtn, this jumps to the next phrase that carries a
                        // question and emits a Seek to its start position, and it leaves isGrading
                        // unchanged.
                        val nextQuestionPhrase = state.value.getNextQuestionPhrase(currentPhrase.phraseNumber)
                        if (nextQuestionPhrase != null) {
                            reduce {
                                it.copy(
                                    currentPhrase = nextQuestionPhrase,
                                    playerState = it.playerState.copy(isPlaying = true)
                                )
                            }
                            _effect.emit(VideoPhraseStudyEvent.Effect.Seek(nextQuestionPhrase.startPosition))
                        }
                    }
                }
            }
            is VideoPhraseStudyEvent.Intent.ClickFinishBtn -> {
                viewModelScope.launch {
                    gradingRegistration()
                }
            }
            is VideoPhraseStudyEvent.Intent.ClickSettingMenu -> {
                viewModelScope.launch {
                    _effect.emit(VideoPhraseStudyEvent.Effect.ShowSetting)
                }
            }
            is VideoPhraseStudyEvent.Intent.UpdatePosition -> {
                reduce { it.copy(playerState = it.playerState.copy(currentPositionMs = intent.positionMs)) }
            }
            is VideoPhraseStudyEvent.Intent.SelectPhraseByPos -> {
                selectPhrase(intent.phraseNumber)
            }
            is VideoPhraseStudyEvent.Intent.SetAutoStart -> {
                playAutoStart = intent.enabled
            }
            is VideoPhraseStudyEvent.Intent.ChangeSpeedRate -> {
                viewModelScope.launch {
                    // The rate is persisted first and mirrored into state only after the use case
                    // returns.
                    videoPhraseUseCase.setPlaySpeedRate(intent.speedRate)
                    reduce { it.copy(playerState = it.playerState.copy(speedRate = intent.speedRate)) }
                }
            }
            is VideoPhraseStudyEvent.Intent.ChangePlayStatus -> {
                reduce { it.copy(playerState = it.playerState.copy(isPlaying = intent.isPlay)) }
            }
            is VideoPhraseStudyEvent.Intent.ClickSpeedRate -> {
                viewModelScope.launch {
                    _effect.emit(VideoPhraseStudyEvent.Effect.ShowSpeedRate)
                }
            }
            is VideoPhraseStudyEvent.Intent.ClickSendBtn -> {
                viewModelScope.launch {
                    // Without a current question nothing happens; when evaluate returns null the
                    // send is also ignored, so no result, grading flag or sound is produced.
                    val questionId = _state.value.currentPhrase?.question?.questionId ?: return@launch
                    val isCorrect = _state.value.evaluate(questionId)
                    if (isCorrect != null) {
                        // The result is recorded before isGrading is set and before the correct or
                        // incorrect sound effect is requested.
                        setQuestionResult(questionId, isCorrect)
                        reduce { it.copy(isGrading = true) }
                        _effect.emit(
                            VideoPhraseStudyEvent.Effect.PlaySE(
                                if (isCorrect) VideoPhraseStudyPlayerFragment.PlayEffectType.Correct
                                else VideoPhraseStudyPlayerFragment.PlayEffectType.Incorrect
                            )
                        )
                    }
                }
            }
            is VideoPhraseStudyEvent.Intent.ClickPlayPauseBtn -> {
                // Toggles based on the value read at dispatch time, e.g. a playing player becomes
                // paused.
                val isPlaying = !state.value.playerState.isPlaying
                reduce { it.copy(playerState = it.playerState.copy(isPlaying = isPlaying)) }
            }
            is VideoPhraseStudyEvent.Intent.PauseStudy -> {
                viewModelScope.launch {
                    pauseStudy()
                }
            }
            is VideoPhraseStudyEvent.Intent.ResumeStudy -> {
                viewModelScope.launch {
                    resumeStudy()
                }
            }
        }
    }

    /**
     * The per-session fields are reset at once, in the order the intents are dispatched (Init before
     * ReadMoviePhraseInfo), so results from a previous transaction cannot leak into this one and a
     * phrase list read meanwhile is kept. The study is then initialised and the stored speed rate read.
     */
    private suspend fun init(studyTransactionId: String, learnMode: LearnMode) {
        // Clears the results and position of any earlier session, so grading only ever sees
        // answers made after this Init.
        reduce {
            it.copy(
                processType = null,
                error = null,
                studyTransactionId = studyTransactionId,
                currentPhrase = null,
                phraseList = null,
                phraseResults = emptyList(),
                isGrading = false,
                progress = 0,
                playerState = it.playerState.copy(currentPositionMs = null, isPlaying = false)
            )
        }
        // The stored playback speed is applied only after the use case has initialised the study
        // for this transaction.
        videoPhraseStudyUseCase.initStudy(studyTransactionId, learnMode)
        val playSpeedRate: SpeedRate = videoPhraseUseCase.getPlaySpeedRate()
        reduce { it.copy(playerState = it.playerState.copy(speedRate = playSpeedRate)) }
    }

    private suspend fun readMoviePhraseInfo(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
        learnMode: LearnMode
    ) {
        // processType marks which process is running; on failure it stays set next to the error
        // until ResetErrorProcess clears both.
        reduce { it.copy(processType = VideoPhraseStudyEvent.ProcessType.ReadPhraseInfo, error = null) }
        try {
            val result = videoPhraseStudyUseCase.prepareLessonSpecifiedStudy(idTest, level, chapterId, lessonId)
            // Only phrases with a question count towards progress, e.g. 10 phrases of which 4 have
            // questions give progressMax 4.
            val questionCount = result.phraseInfoList.count { it.question != null }
            reduce {
                it.copy(
                    processType = null,
                    idTest = result.idTest,
                    chapterId = result.sceneId,
                    chapterNum = result.sceneNumber,
                    lessonId = result.lessonId,
                    level = result.level,
                    learnMode = learnMode,
                    sceneName = "${result.sceneNumber}-${result.lessonNumber}",
                    videoMovieInfo = result.videoInfo,
                    phraseList = result.phraseInfoList,
                    progressMax = questionCount,
                    playerState = it.playerState.copy(isPlaying = playAutoStart)
                )
            }
            // ReadyForPlay is emitted only after the new phrase list and playing flag are in
            // state, so the player sees them when it reacts.
            _effect.emit(VideoPhraseStudyEvent.Effect.ReadyForPlay)
            playAutoStart = false
            prefetchWordVoices(result.phraseInfoList)
        } catch (e: Throwable) {
            logError(e)
            reduce { it.copy(error = e) }
        }
    }

    /**
     * Same state filling as the lesson-based read, but no processType is set and sceneName is null
     * because the phrases come from a list of question ids.
     */
    private suspend fun prepareQuestionSpecifiedStudy(learnMode: LearnMode, questionIdList: List<Int>) {
        runCatching {
            videoPhraseStudyUseCase.prepareQuestionSpecifiedStudy(questionIdList)
        }.onSuccess { result ->
            val questionCount = result.phraseInfoList.count { it.question != null }
            reduce {
                it.copy(
                    idTest = result.idTest,
                    chapterId = result.sceneId,
                    chapterNum = result.sceneNumber,
                    lessonId = result.lessonId,
                    level = result.level,
                    learnMode = learnMode,
                    sceneName = null,
                    videoMovieInfo = result.videoInfo,
                    phraseList = result.phraseInfoList,
                    progressMax = questionCount,
                    playerState = it.playerState.copy(isPlaying = playAutoStart)
                )
            }
            _effect.emit(VideoPhraseStudyEvent.Effect.ReadyForPlay)
            playAutoStart = false
            prefetchWordVoices(result.phraseInfoList)
        }.onFailure { e ->
            logError(e)
            reduce { it.copy(error = e) }
        }
    }

    /**
     * Collects the voice URL of every choice of every question, e.g. two questions with four
     * choices each give eight URLs.
     */
    private fun prefetchWordVoices(phraseInfoList: List<VideoPhraseLessonChapterPhraseInfo>) {
        val voiceUrlList = phraseInfoList
            .mapNotNull { it.question }
            .flatMap { it.choices }
            .map { it.voiceUrl }
        if (voiceUrlList.isEmpty()) {
            return
        }
        // Prefetch runs in its own coroutine so the phrase read does not wait for it; a failure is
        // only logged as a warning, while cancellation is rethrown so the coroutine still stops
        // with the scope.
        viewModelScope.launch {
            try {
                wordVoiceCache.prefetch(voiceUrlList)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    private suspend fun deleteOldWatchKey() {
        reduce { it.copy(processType = VideoPhraseStudyEvent.ProcessType.DeleteWatchKey, error = null) }
        try {
            val deleted: Boolean = videoPhraseStudyUseCase.deleteOldWatchLogKey()
            reduce {
                // A false result from the use case is turned into OldWatchKeyCantDeleteException,
                // and processType stays DeleteWatchKey with that error.
                if (deleted) {
                    it.copy(processType = null)
                } else {
                    it.copy(error = OldWatchKeyCantDeleteException())
                }
            }
            if (deleted) {
                // ReStart is emitted only after a successful delete.
                _effect.emit(VideoPhraseStudyEvent.Effect.ReStart)
            }
        } catch (e: Throwable) {
            logError(e)
            reduce { it.copy(error = e) }
        }
    }

    private suspend fun updateWatchKey() {
        reduce { it.copy(processType = VideoPhraseStudyEvent.ProcessType.ReadWatchKey, error = null) }
        try {
            // Uses the idTest already in state, which a phrase read fills in.
            videoPhraseStudyUseCase.getMovieWatchLogKey(state.value.idTest)
            reduce { it.copy(processType = null) }
        } catch (e: Throwable) {
            logError(e)
            reduce { it.copy(error = e) }
        }
    }

    /**
     * Failures are only logged and leave state untouched; this runs both for FinishMovie and after
     * a successful grading.
     */
    private suspend fun closeMovie() {
        try {
            videoPhraseStudyUseCase.finishMoviePhraseStudy(state.value.idTest)
        } catch (e: Throwable) {
            logError(e)
        }
    }

    private suspend fun gradingRegistration() {
        reduce { it.copy(processType = VideoPhraseStudyEvent.ProcessType.GradingRegistration, error = null) }
        // The progress indicator is shown before the learn mode is checked, so every exit path
        // below hides it again.
        _effect.emit(VideoPhraseStudyEvent.Effect.ShowProgress(true))
        try {
            val sessionKey: String = when (state.value.learnMode) {
                // Master grades by lesson with level, chapter and lesson ids; Review grades only
                // by idTest and the collected results.
                LearnMode.Master -> videoPhraseStudyUseCase.gradingRegistration(
                    _state.value.idTest,
                    _state.value.level,
                    _state.value.chapterId,
                    _state.value.lessonId,
                    _state.value.phraseResults
                )
                LearnMode.Review -> videoPhraseStudyUseCase.gradeQuestionSpecified(
                    state.value.idTest,
                    state.value.phraseResults
                )
                else -> {
                    // Any other learn mode submits nothing, clears processType and hides the
                    // progress indicator without an error.
                    logError("invalid arguments")
                    reduce { it.copy(processType = null) }
                    _effect.emit(VideoPhraseStudyEvent.Effect.ShowProgress(false))
                    return
                }
            }
            reduce { it.copy(processType = null) }
            // The movie is closed before the indicator is hidden and GotoResult carries the
            // session key returned by grading.
            closeMovie()
            _effect.emit(VideoPhraseStudyEvent.Effect.ShowProgress(false))
            _effect.emit(VideoPhraseStudyEvent.Effect.GotoResult(sessionKey))
        } catch (e: Throwable) {
            logError(e)
            // processType stays GradingRegistration here, so the error is tied to the grading
            // step.
            reduce { it.copy(error = e) }
            _effect.emit(VideoPhraseStudyEvent.Effect.ShowProgress(false))
        }
    }

    private suspend fun pauseStudy() {
        videoPhraseStudyUseCase.pauseStudy()
    }

    private suspend fun resumeStudy() {
        videoPhraseStudyUseCase.resumeStudy()
    }

    private fun updateAnswerPositions(positions: List<VideoPhraseStudyEvent.UpdateAnswersPositionParam>) {
        // Only the result of the current question is rewritten, and its position in the list is
        // kept.
        val questionId: Int = _state.value.currentPhrase?.question?.questionId ?: return
        val updated = _state.value.phraseResults.map { result ->
            if (result.questionId == questionId) {
                val answerWords = result.answerWords
                val movedAnswerIds = positions.map { it.answerId }.toSet()
                // Keep the words that were not moved, then place the moved ones at their new index
                val newAnswerWords = answerWords
                    .filter { entry -> entry.value.answerId !in movedAnswerIds }
                    .toMutableMap()
                for (position in positions) {
                    // A position whose answerId is not among the current words is skipped; a moved
                    // word overwrites any word already at its target index, e.g. words {0: A(1),
                    // 1: B(2)} with moves (1 to 1) and (2 to 0) become {1: A, 0: B}.
                    val word = answerWords.values.firstOrNull { it.answerId == position.answerId }
                    if (word != null) {
                        newAnswerWords[position.wordIndex] = word
                    }
                }
                result.copy(answerWords = newAnswerWords)
            } else {
                result
            }
        }
        reduce { it.copy(phraseResults = updated) }
    }

    /**
     * Dropping a word removes it from any other slot it held and overwrites the target slot, e.g.
     * {0: A(1), 2: B(2)} with answerId 1 dropped at 2 becomes {2: A(1)}.
     */
    private fun dropAnswer(wordPos: Int, answerId: Int, answer: String) {
        val questionId: Int = _state.value.currentPhrase?.question?.questionId ?: return
        val answerWord = AnswerWord(answerId, answer)
        val updated = _state.value.phraseResults.toMutableList().apply {
            val answerWords = firstOrNull { it.questionId == questionId }
                ?.answerWords
                ?.toMutableMap()
                ?.apply {
                    entries.removeIf { it.value.answerId == answerId }
                    put(wordPos, answerWord)
                }
                ?: mutableMapOf<Int, AnswerWord>().apply { put(wordPos, answerWord) }
            // The question's result is rebuilt and added at the end of the list with isCorrect
            // false, so any earlier grade is discarded.
            removeAll { it.questionId == questionId }
            add(VideoPhraseStudyResult(questionId, answerWords, false))
        }
        reduce { it.copy(phraseResults = updated) }
    }

    /**
     * Other words keep their slot index, e.g. {0: A(1), 1: B(2)} without answerId 1 becomes {1:
     * B(2)}; if the question had no result yet, an empty one is added.
     */
    private suspend fun deleteAnswer(answerId: Int) {
        val questionId: Int = _state.value.currentPhrase?.question?.questionId ?: return
        val updated = _state.value.phraseResults.toMutableList().apply {
            val answerWords = firstOrNull { it.questionId == questionId }
                ?.answerWords
                ?.toMutableMap()
                ?.apply {
                    entries.removeIf { it.value.answerId == answerId }
                }
                ?: mutableMapOf()
            removeAll { it.questionId == questionId }
            add(VideoPhraseStudyResult(questionId, answerWords, false))
        }
        reduce { it.copy(phraseResults = updated) }
    }

    /**
     * Keeps the answered words and replaces only the grade, moving the result to the end of the
     * list.
     */
    private fun setQuestionResult(questionId: Int, isCorrect: Boolean) {
        val updated = _state.value.phraseResults.toMutableList().apply {
            val answerWords = firstOrNull { it.questionId == questionId }?.answerWords ?: emptyMap()
            removeAll { it.questionId == questionId }
            add(VideoPhraseStudyResult(questionId, answerWords, isCorrect))
        }
        // Progress is the number of result entries in the list, which includes entries created by
        // dropping or deleting words, e.g. three entries give progress 3.
        val answeredCount = updated.size
        reduce { it.copy(phraseResults = updated, progress = answeredCount) }
    }

    private fun selectPhrase(phraseNumber: Int?) {
        // Selecting the phrase that is already current writes no state; a null phraseNumber clears
        // currentPhrase.
        if (_state.value.currentPhrase?.phraseNumber == phraseNumber) {
            return
        }
        val newPhrase = phraseNumber?.let { _state.value.getPhraseByPos(it) }
        reduce { it.copy(currentPhrase = newPhrase) }
    }

    /**
     * Returns whatever the cache holds for this URL without suspending; the caller has to handle a
     * null result.
     */
    fun getCachedWordVoiceUri(voiceUrl: String): Uri? {
        return wordVoiceCache.getCachedVoiceUri(voiceUrl)
    }

    /**
     * Eviction is done in a separate coroutine; a failure is only logged as a warning, while
     * cancellation is rethrown.
     */
    fun requestEvictWordVoice(voiceUrl: String) {
        viewModelScope.launch {
            try {
                wordVoiceCache.evict(voiceUrl)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }
}
