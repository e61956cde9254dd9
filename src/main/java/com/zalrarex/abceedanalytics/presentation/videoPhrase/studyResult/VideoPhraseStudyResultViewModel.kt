package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.QuestionInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseBusinessExceptionData
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultPrepareResult
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.mvi.UiEffect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the study result screen, shared by the activity and its fragments. The state is null until
 * one of the prepare intents succeeds; the screens show a loading state until then.
 *
 * Built by VideoPhraseStudyResultViewModel_Factory with the saved state handle, the study result
 * use case and the learning settings.
 */
class VideoPhraseStudyResultViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val videoPhraseStudyResultUseCase: VideoPhraseStudyResultUseCase,
    private val learningSettingsUseCase: LearningSettingsUseCase,
) : ViewModel() {
    companion object {
        private const val KEY_FROM_BOOKMARK_OR_MEMO = "KEY_FROM_BOOKMARK_OR_MEMO"
        /** Wait before the next lesson's lock opens on the result list, so the unlock is seen. */
        private const val LESSON_UNLOCK_DELAY_MS = 1300L
    }

    private val _studyResultState = MutableStateFlow<VideoPhraseStudyResultState?>(null)
    val studyResultState: StateFlow<VideoPhraseStudyResultState?> = _studyResultState.asStateFlow()

    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 8)
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    /** The next lesson of the prepared result when this study unlocked it. */
    private var unlockedNowNextLesson: VideoPhraseStudyResultPrepareResult.NextLesson? = null

    /**
     * One-shot events. Each screen handles only the ones it shows, so this is an open hierarchy
     * rather than a sealed one.
     */
    abstract class Effect : UiEffect {
        /** A business rule failed, for example the study result no longer exists. */
        class BusinessError(val error: VideoPhraseBusinessExceptionData) : Effect()
        class Error(val e: Exception) : Effect()
        class NetworkError(val error: DomainExceptionData) : Effect()
        object WatchingLimitReached : Effect()
        object UnavailableRegion : Effect()
        object NotAvailableVideo : Effect()
        class LaunchAddMyWord(val myWordData: MyWordViewModel) : Effect()
        object ReleasePlayer : Effect()
        object UnlockNextLesson : Effect()
    }

    /**
     * Set by the activity from its intent: the screen was opened from a bookmark or a memo, so it
     * opens straight on the explanation of the question.
     */
    fun setFromBookmarkOrMemo(fromBookmarkOrMemo: Boolean) {
        savedStateHandle[KEY_FROM_BOOKMARK_OR_MEMO] = fromBookmarkOrMemo
    }

    private val isFromBookmarkOrMemo: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_FROM_BOOKMARK_OR_MEMO) ?: false

    /**
     * Every intent this screen can send. The set is sealed, so the compiler checks processIntent's
     * when against it, and a new subclass without a branch there is flagged.
     */
    sealed class VideoPhraseStudyResultIntent {
        class PrepareModeMasterStudyResult(
            val idTest: String,
            val studyTransactionId: String,
            val level: PhraseLearningLevel,
            val chapterId: Int,
            val lessonId: Int,
        ): VideoPhraseStudyResultIntent()
        class PrepareExplanation(val idTest: String): VideoPhraseStudyResultIntent()
        /**
         * Intents without data are objects, so a single instance is shared. Dispatch matches with
         * is, which works for objects and classes alike.
         */
        object HideSkillDialog : VideoPhraseStudyResultIntent()
        object BackFromLearningRecord : VideoPhraseStudyResultIntent()
        class ChangeExplanationQuestionIndex(val index: Int): VideoPhraseStudyResultIntent()
        object HideExplanation : VideoPhraseStudyResultIntent()
        /**
         * memoData may be null and is passed to updateMemo unchanged.
         */
        class UpdateMemo(val memoData: MemoViewModel?): VideoPhraseStudyResultIntent()
        /**
         * status may be null and is passed to updateQuestionStatus unchanged, together with idTest
         * and questionId.
         */
        class UpdateQuestionStatus(
            val status: AcquiredStatusType?,
            val idTest: String,
            val questionId: Int
        ): VideoPhraseStudyResultIntent()
        /**
         * studyTransactionId and focusQuestionId may be null, and questionIdList may be empty.
         * None of them is checked here before being handed on.
         */
        class PrepareQuestionIdSpecifiedStudyResult(
            val studyTransactionId: String?,
            val questionIdList: List<Int>,
            val focusQuestionId: Int?
        ): VideoPhraseStudyResultIntent()
        /**
         * focusQuestionId may be null and is forwarded as is.
         */
        class PrepareModeReviewExplanation(
            val idTest: String,
            val level: PhraseLearningLevel,
            val focusQuestionId: Int?,
        ): VideoPhraseStudyResultIntent()

        class UpdateWatchLogKey(val watchLogKey: String): VideoPhraseStudyResultIntent()
        class SweepOutOldestWatchLog(val idTest: String): VideoPhraseStudyResultIntent()

        class RefreshBookmark(val questionId: Int): VideoPhraseStudyResultIntent()
        class RemoveBookmark(val questionId: Int): VideoPhraseStudyResultIntent()

        object PauseStudy: VideoPhraseStudyResultIntent()
        object ResumeStudy: VideoPhraseStudyResultIntent()

        object FinishStudy: VideoPhraseStudyResultIntent()
        /**
         * A null phrase closes the preview.
         */
        class UpdatePreviewPhrase(val phrase: String?): VideoPhraseStudyResultIntent()
        class AddMyWord(val phrase: String, val sentence: String): VideoPhraseStudyResultIntent()
        class ChangeSpeedRate(val speedRate: SpeedRate): VideoPhraseStudyResultIntent()

        object DoNextQuestion: VideoPhraseStudyResultIntent()
    }

    /**
     * Runs the intent in the view model scope. Intents are independent coroutines, so a slow one
     * (a network call) does not hold back the next.
     */
    fun processIntent(intent: VideoPhraseStudyResultIntent): Job = viewModelScope.launch {
        handleIntent(intent)
    }

    /**
     * Each intent is unpacked field by field into its handler. Handlers that return Result have
     * that value dropped here, so a failure they capture ends at the handler and does not reach
     * the caller of processIntent.
     */
    private suspend fun handleIntent(intent: VideoPhraseStudyResultIntent) {
        when(intent) {
            is VideoPhraseStudyResultIntent.PrepareModeMasterStudyResult -> prepareModeMasterStudyResult(
                idTest = intent.idTest,
                studyTransactionId = intent.studyTransactionId,
                level = intent.level,
                chapterId = intent.chapterId,
                lessonId = intent.lessonId
            )
            is VideoPhraseStudyResultIntent.PrepareExplanation -> prepareExplanation(intent.idTest)
            is VideoPhraseStudyResultIntent.HideSkillDialog -> hideSkillDialog()
            is VideoPhraseStudyResultIntent.BackFromLearningRecord -> backFromLearningRecord()
            is VideoPhraseStudyResultIntent.ChangeExplanationQuestionIndex -> changeExplanationQuestionIndex(intent.index)
            is VideoPhraseStudyResultIntent.HideExplanation -> hideExplanation()
            is VideoPhraseStudyResultIntent.UpdateMemo -> updateMemo(intent.memoData)
            is VideoPhraseStudyResultIntent.UpdateQuestionStatus -> updateQuestionStatus(
                status = intent.status,
                idTest = intent.idTest,
                questionId = intent.questionId
            )

            is VideoPhraseStudyResultIntent.PrepareQuestionIdSpecifiedStudyResult -> prepareQuestionIdSpecifiedStudyResult(
                studyTransactionId = intent.studyTransactionId,
                questionIdList = intent.questionIdList,
                focusQuestionId = intent.focusQuestionId
            )

            is VideoPhraseStudyResultIntent.PrepareModeReviewExplanation -> prepareModeReviewExplanation(
                idTest = intent.idTest,
                level = intent.level,
                focusQuestionId = intent.focusQuestionId)
            is VideoPhraseStudyResultIntent.UpdateWatchLogKey -> updateWatchLogKey(intent.watchLogKey)
            is VideoPhraseStudyResultIntent.SweepOutOldestWatchLog -> sweepOutOldestWatchLog(intent.idTest)
            is VideoPhraseStudyResultIntent.RefreshBookmark -> refreshBookmark(intent.questionId)
            is VideoPhraseStudyResultIntent.RemoveBookmark -> removeBookmark(intent.questionId)
            is VideoPhraseStudyResultIntent.PauseStudy -> pauseStudy()
            is VideoPhraseStudyResultIntent.ResumeStudy -> resumeStudy()
            is VideoPhraseStudyResultIntent.FinishStudy -> finishStudy()
            is VideoPhraseStudyResultIntent.UpdatePreviewPhrase -> updatePreviewPhrase(intent.phrase)
            is VideoPhraseStudyResultIntent.AddMyWord -> addMyWord(
                phrase = intent.phrase,
                sentence = intent.sentence
            )
            is VideoPhraseStudyResultIntent.ChangeSpeedRate -> changeSpeedRate(intent.speedRate)
            is VideoPhraseStudyResultIntent.DoNextQuestion -> doNextQuestion()
        }
    }

    private suspend fun prepareModeMasterStudyResult(
        idTest: String,
        studyTransactionId: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int
    ): Result<Unit> {
        return attempt {
            val result = videoPhraseStudyResultUseCase.prepareModeMasterStudyResult(
                idTest = idTest,
                studyTransactionId = studyTransactionId,
                level = level,
                chapterId = chapterId,
                lessonId = lessonId,
            ) ?: throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
            applyPrepareResult(result, LearnMode.Master, focusQuestionId = null, openExplanation = false)
        }
    }

    suspend fun hideSkillDialog() {
        advanceLandingStep(LandingStep.ShowSkill)
    }

    suspend fun backFromLearningRecord() {
        advanceLandingStep(LandingStep.ShowLearningRecord)
    }

    /**
     * Opens the explanation on the question at index. An index outside the list is ignored.
     */
    suspend fun changeExplanationQuestionIndex(index: Int) {
        _studyResultState.update { state ->
            state ?: return@update null
            if (index !in state.explanationState.explanationQuestionList.indices) return@update state
            state.copy(
                isExplanationVisible = true,
                explanationState = state.explanationState.copy(
                    currentQuestionIndex = index,
                    previewPhrase = null,
                ),
            )
        }
    }

    suspend fun hideExplanation() {
        _studyResultState.update { state ->
            state?.copy(
                isExplanationVisible = false,
                explanationState = state.explanationState.copy(previewPhrase = null),
            )
        }
    }

    /**
     * Stores an edited memo on the question it belongs to (matched by its question number); a memo
     * of no listed question goes to the current one.
     */
    suspend fun updateMemo(memoData: MemoViewModel?) {
        memoData ?: return
        _studyResultState.update { state ->
            state ?: return@update null
            val pager = state.explanationState
            val index = pager.explanationQuestionList.indexOfFirst { it.questionId == memoData.num_question }
                .takeIf { it >= 0 } ?: pager.currentQuestionIndex
            state.copy(explanationState = pager.updateQuestion(index) { it.copy(memoData = memoData) })
        }
    }

    /**
     * The new status is shown at once and sent to the server; if sending fails the previous status
     * comes back.
     */
    suspend fun updateQuestionStatus(
        status: AcquiredStatusType?,
        idTest: String,
        questionId: Int
    ) {
        status ?: return
        val previous = _studyResultState.value?.explanationState?.explanationQuestionList
            ?.firstOrNull { it.questionId == questionId }?.status
        setQuestionStatus(questionId, status)
        attempt(reportError = false) {
            videoPhraseStudyResultUseCase.updateQuestionStatus(status.toQuestionStatus(), idTest, questionId)
        }.onFailure {
            if (previous != null) setQuestionStatus(questionId, previous)
        }
    }

    private fun setQuestionStatus(questionId: Int, status: AcquiredStatusType) {
        _studyResultState.update { state ->
            state ?: return@update null
            val pager = state.explanationState
            val index = pager.explanationQuestionList.indexOfFirst { it.questionId == questionId }
            state.copy(explanationState = pager.updateQuestion(index) { it.copy(status = status) })
        }
    }

    /**
     * Without a study transaction (opened from a bookmark or a memo) the use case has no stored
     * answers to match, so an empty id is passed and the use case decides.
     */
    private suspend fun prepareQuestionIdSpecifiedStudyResult(
        studyTransactionId: String?,
        questionIdList: List<Int>,
        focusQuestionId: Int?
    ): Result<Unit> {
        return attempt {
            val result = videoPhraseStudyResultUseCase.prepareQuestionSpecifiedStudyResult(
                studyTransactionId = studyTransactionId.orEmpty(),
                questionIdList = questionIdList,
            ) ?: throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
            applyPrepareResult(
                result,
                LearnMode.Review,
                focusQuestionId = focusQuestionId,
                openExplanation = focusQuestionId != null || isFromBookmarkOrMemo,
            )
        }
    }

    /**
     * The explanation of a review list opens straight away, on the focused question or the first.
     */
    private suspend fun prepareModeReviewExplanation(
        idTest: String,
        level: PhraseLearningLevel,
        focusQuestionId: Int?
    ): Result<Unit> {
        return attempt {
            val result = videoPhraseStudyResultUseCase.prepareModeReviewExplanation(
                idTest = idTest,
                level = level,
            ) ?: throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
            applyPrepareResult(result, LearnMode.Review, focusQuestionId = focusQuestionId, openExplanation = true)
        }
    }

    /**
     * Registers the watch log for the video; its key makes the media item playable.
     */
    suspend fun prepareExplanation(idTest: String) {
        attempt {
            val watchLogKey = videoPhraseStudyResultUseCase.prepareExplanation(idTest)
            setWatchLogKey(watchLogKey)
        }
    }

    private suspend fun updateWatchLogKey(watchLogKey: String): Result<Unit> {
        return attempt {
            setWatchLogKey(videoPhraseStudyResultUseCase.updateWatchLogKey(watchLogKey))
        }
    }

    /**
     * Frees a watching slot by deleting the oldest log, then registers this one again.
     */
    private suspend fun sweepOutOldestWatchLog(idTest: String): Result<Unit> {
        return attempt {
            setWatchLogKey(videoPhraseStudyResultUseCase.sweepOutOldestWatchLog(idTest))
        }
    }

    private fun setWatchLogKey(watchLogKey: String?) {
        _studyResultState.update { state ->
            state ?: return@update null
            val pager = state.explanationState
            if (pager.videoMediaInfo.watchLogKey == watchLogKey) return@update state
            state.copy(
                explanationState = pager.copy(
                    videoMediaInfo = pager.videoMediaInfo.copy(watchLogKey = watchLogKey)
                )
            )
        }
    }

    private suspend fun refreshBookmark(questionId: Int): Result<Unit> {
        return attempt(reportError = false) {
            // Null means the state is unknown, and the shown state is kept.
            val isBookmarked = videoPhraseStudyResultUseCase.fetchBookmarked(questionId) ?: return@attempt
            setBookmarked(questionId, isBookmarked)
        }
    }

    suspend fun removeBookmark(questionId: Int): Result<Unit> {
        return attempt {
            // The use case answers whether the question is still bookmarked after the removal.
            val isBookmarked = videoPhraseStudyResultUseCase.removeBookmark(questionId)
            setBookmarked(questionId, isBookmarked)
        }
    }

    private fun setBookmarked(questionId: Int, isBookmarked: Boolean) {
        _studyResultState.update { state ->
            state ?: return@update null
            val pager = state.explanationState
            val index = pager.explanationQuestionList.indexOfFirst { it.questionId == questionId }
            state.copy(explanationState = pager.updateQuestion(index) { it.copy(isBookmarked = isBookmarked) })
        }
    }

    suspend fun pauseStudy() {
        attempt(reportError = false) { videoPhraseStudyResultUseCase.pauseStudy() }
    }

    suspend fun resumeStudy() {
        attempt(reportError = false) { videoPhraseStudyResultUseCase.resumeStudy() }
    }

    /**
     * Ends the study time and deletes the watch log. The key is dropped from the state, so the
     * next PrepareExplanation registers a new one before the video plays again.
     */
    suspend fun finishStudy() {
        attempt(reportError = false) { videoPhraseStudyResultUseCase.terminateExplanation() }
        setWatchLogKey(null)
    }

    suspend fun updatePreviewPhrase(phrase: String?) {
        _studyResultState.update { state ->
            state?.copy(explanationState = state.explanationState.copy(previewPhrase = phrase))
        }
    }

    /**
     * Builds the word for the current question and asks the screen to open the add sheet.
     */
    suspend fun addMyWord(phrase: String, sentence: String): Result<Unit> {
        return attempt {
            val state = _studyResultState.value ?: return@attempt
            val questionId = state.explanationState.explanationQuestionList
                .getOrNull(state.explanationState.currentQuestionIndex)?.questionId ?: return@attempt
            val myWordData = videoPhraseStudyResultUseCase.getMyWordData(questionId, phrase, sentence)
            _effect.emit(Effect.LaunchAddMyWord(myWordData))
        }
    }

    suspend fun changeSpeedRate(speedRate: SpeedRate) {
        _studyResultState.update { state ->
            state?.copy(explanationState = state.explanationState.copy(speedRate = speedRate))
        }
        attempt(reportError = false) { videoPhraseStudyResultUseCase.setPlaySpeedRate(speedRate) }
    }

    /**
     * The screen is left for the next lesson or questions; the player is no longer needed.
     */
    suspend fun doNextQuestion() {
        _effect.emit(Effect.ReleasePlayer)
    }

    // region helpers

    /**
     * Turns a prepared result into the screen state. The landing steps are the English skill
     * dialog (when skills were updated), the learning record (on the first study of the day) and
     * the result list.
     */
    private suspend fun applyPrepareResult(
        result: VideoPhraseStudyResultPrepareResult,
        learnMode: LearnMode,
        focusQuestionId: Int?,
        openExplanation: Boolean,
    ) {
        val speedRate = runCatchingNonCancel { videoPhraseStudyResultUseCase.getPlaySpeedRate() } ?: SpeedRate.default
        val learningSetting = loadLearningSetting()

        val englishSkillState = result.englishSkill?.let { skill ->
            EnglishSkillState(
                questionCount = result.questionInfoList.size,
                succeedCount = result.questionInfoList.count { it.isSuccess },
                englishSkill = skill.english_skill,
                affectedSkillList = skill.affected_skills,
            )
        }
        val landingStepList = buildList {
            if (englishSkillState != null) {
                add(LandingStep.ShowSkill)
                if (!result.isStudiedInToday) add(LandingStep.ShowLearningRecord)
            }
            add(LandingStep.ShowResult)
        }

        val questionList = result.questionInfoList
        val focusIndex = focusQuestionId
            ?.let { id -> questionList.indexOfFirst { it.questionId == id } }
            ?.takeIf { it >= 0 }
        val currentIndex = focusIndex ?: if (questionList.isEmpty()) -1 else 0

        val nextLesson = result.nextLesson
        unlockedNowNextLesson = nextLesson?.takeIf { it.unlockedNow }
        val isNextInSameScene = nextLesson != null && nextLesson.sceneId == result.sceneId

        val state = VideoPhraseStudyResultState(
            idTest = result.idTest,
            learnMode = learnMode,
            level = result.level,
            sceneId = result.sceneId,
            lessonId = result.lessonId,
            sceneName = if (result.sceneNumber > 0 && result.lessonNumber > 0) {
                "${result.sceneNumber}-${result.lessonNumber}"
            } else {
                null
            },
            nextLessonSceneId = nextLesson?.sceneId,
            nextLessonId = nextLesson?.lessonId,
            questionListState = QuestionListState(
                questionList.map {
                    QuestionListItem(
                        questionId = it.questionId,
                        englishText = it.englishText,
                        japaneseText = it.japaneseText,
                        isSuccess = it.isSuccess,
                    )
                }
            ),
            explanationState = ExplanationPagerState(
                currentQuestionIndex = currentIndex,
                videoMediaInfo = VideoMediaInfo(
                    idUser = ToeicApplication.sInstance?.userBasic?.id_user.orEmpty(),
                    url = result.videoUrl,
                    quality = result.quality,
                    watchLogKey = _studyResultState.value?.explanationState?.videoMediaInfo?.watchLogKey,
                ),
                sectionList = questionList.map { it.startMs..it.endMs },
                explanationQuestionList = questionList.map { it.toExplanationQuestionState() },
                speedRate = speedRate,
            ),
            englishSkillState = englishSkillState,
            isLoading = false,
            isExplanationVisible = openExplanation && currentIndex >= 0,
            // A scene opened by this study is unlocked on the top screen it goes back to.
            isNextSceneLocked = unlockedNowNextLesson != null && !isNextInSameScene,
            // A lesson opened by this study shows its lock until the unlock is played.
            isNextLessonLocked = unlockedNowNextLesson != null && isNextInSameScene,
            landingStepIndex = 0,
            landingStepList = landingStepList,
            trailingQuestionIdList = result.trailingQuestionIdList,
            learningSetting = learningSetting,
        )
        _studyResultState.value = state

        if (state.currentLandingStep == LandingStep.ShowResult) {
            onShowResult()
        }
    }

    private suspend fun loadLearningSetting(): LearningSetting {
        return runCatchingNonCancel {
            val settings = learningSettingsUseCase.getLearningSettings(null)
            val isVibrationEnabled = learningSettingsUseCase.vibrationSetting.first()
            LearningSetting(
                isSoundEffectEnabled = settings.soundPlayable,
                soundEffectVolume = settings.soundEffectVolume,
                isVibrationEnabled = isVibrationEnabled,
            )
        } ?: LearningSetting()
    }

    private fun QuestionInfo.toExplanationQuestionState() = ExplanationQuestionState(
        phraseId = phraseId,
        questionId = questionId,
        orderNum = 0,
        succeedCount = succeedAnswerCount,
        wrongCount = wrongAnswerCount,
        status = status.toAcquiredStatus(),
        englishText = englishText,
        japaneseText = japaneseText,
        dictationPhraseList = dictationPhraseList,
        userChooseList = userChooseList,
        explanation = explanation,
        translation = translation,
        memoData = memoData,
        videoStartSec = startPos,
        videoEndSec = endPos,
        isBookmarked = isBookmarked,
        bookmarkData = bookmarkData,
    )

    /**
     * Moves past the given landing step when it is the current one; later sends of the same step
     * are ignored.
     */
    private suspend fun advanceLandingStep(from: LandingStep) {
        val state = _studyResultState.value ?: return
        if (state.currentLandingStep != from) return
        val next = state.nextLandingStep(from) ?: return
        _studyResultState.value = state.copy(landingStepIndex = state.landingStepList.indexOf(next))
        if (next == LandingStep.ShowResult) {
            onShowResult()
        }
    }

    /**
     * When this study unlocked the next lesson of the same scene, the list shows it locked, plays
     * the unlock and then opens it.
     */
    private suspend fun onShowResult() {
        val state = _studyResultState.value ?: return
        if (!state.isNextLessonLocked) return
        delay(LESSON_UNLOCK_DELAY_MS)
        _effect.emit(Effect.UnlockNextLesson)
        _studyResultState.update { it?.copy(isNextLessonLocked = false) }
    }

    private fun ExplanationPagerState.updateQuestion(
        index: Int,
        block: (ExplanationQuestionState) -> ExplanationQuestionState,
    ): ExplanationPagerState {
        if (index !in explanationQuestionList.indices) return this
        return copy(
            explanationQuestionList = explanationQuestionList.mapIndexed { i, question ->
                if (i == index) block(question) else question
            }
        )
    }

    /**
     * Runs block and, unless told otherwise, turns a failure into an effect. Cancellation is passed
     * on, so a cleared view model stops its work.
     */
    private suspend inline fun <T> attempt(
        reportError: Boolean = true,
        block: () -> T,
    ): Result<T> {
        return try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (reportError) emitError(e)
            Result.failure(e)
        }
    }

    private suspend inline fun <T> runCatchingNonCancel(block: () -> T): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun emitError(t: Throwable) {
        val data = (t as? DomainException)?.exceptionData
        val effect = when (data) {
            VideoPhraseBusinessExceptionData.WatchingLimitReached -> Effect.WatchingLimitReached
            VideoPhraseBusinessExceptionData.UnavailableEnvironment -> Effect.UnavailableRegion
            VideoPhraseBusinessExceptionData.NotAvailableVideo -> Effect.NotAvailableVideo
            is VideoPhraseBusinessExceptionData -> Effect.BusinessError(data)
            is TechnicalExceptionData.Net -> Effect.NetworkError(data)
            else -> Effect.Error(t as? Exception ?: Exception(t))
        }
        _effect.emit(effect)
    }

    // endregion
}
