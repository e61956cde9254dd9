/*
 * Drives a study screen for video phrases that has a master mode (scenes, each with lessons) and a
 * review mode (a filtered question list). All screen data lives in one nullable StateFlow that
 * stays null until prepareState succeeds. processIntent launches a coroutine per intent; each
 * handler calls the use case, runs a reducer over the current state and writes the result back.
 * One-shot actions such as scrolling, starting a study session or reporting a failure go out on a
 * separate SharedFlow of Effect values. Filter and question-status changes are written to the
 * state before the use case call and restored if that call fails.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressReviewResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.LessonInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.LevelInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseModeReviewResult
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhrasePrepareResult
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState
import com.zalrarex.abceedanalytics.mvi.emit
import com.zalrarex.abceedanalytics.mvi.update
import com.zalrarex.abceedanalytics.mvi.updateNullable
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.LearningSetting
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * The Context is used only to format scene names for review questions, through the inner
 * PrepareModeReviewReducer and the member modeReviewQuestionListReducer.
 */
class VideoPhraseStudyTopViewModel(
    private val videoPhraseUseCase: VideoPhraseUseCase,
    private val learningSettingsUseCase: LearningSettingsUseCase,
    private val context: Context,
) : ViewModel() {
    /**
     * Pauses used by prepareState when a focus scene is given: the first before scrolling to it,
     * the second before unlocking it.
     */
    companion object {
        private const val SCENE_SCROLL_DELAY_MS = 1300L
        private const val SCENE_UNLOCK_DELAY_MS = 1300L
    }

    /**
     * Null until the first successful prepareState; every reducer substitutes a default state for
     * null, and several handlers return early while it is null.
     */
    private val _studyTopState: MutableStateFlow<VideoPhraseStudyTopState?> =
        MutableStateFlow(null)
    val studyTopState: StateFlow<VideoPhraseStudyTopState?> = _studyTopState

    /**
     * Flow.map does not drop repeats, so these two re-emit whenever any part of the state changes,
     * even if their own slice equals the last one.
     */
    val modeMasterState: Flow<VideoPhraseStudyTopModeMasterState?> = studyTopState.map { it?.modeMasterState }
    val modeReviewState: Flow<VideoPhraseStudyTopModeReviewState?> = studyTopState.map { it?.modeReviewState }

    /**
     * Immutable snapshot of the whole screen; each handler replaces it with a copy produced by a
     * reducer.
     */
    data class VideoPhraseStudyTopState(
        val idTest: String = "",
        val currentLearningLevel: PhraseLearningLevel = PhraseLearningLevel.Beginner,
        val isMasteredCurrentLevel: Boolean = false,
        val currentLearningMode: LearnMode = LearnMode.Master,
        val isLessonListVisible: Boolean = false,
        val modeMasterState: VideoPhraseStudyTopModeMasterState = VideoPhraseStudyTopModeMasterState(),
        val modeReviewState: VideoPhraseStudyTopModeReviewState?=null,
        val learningLevelList: List<Level> = emptyList(),
        val learningSetting: LearningSetting = LearningSetting()
    ) : UiState {
        /**
         * Joins idTest, level, mode and the current scene id with colons; the scene part is read
         * back from the map entry, so it reads "null" when the current headline has no entry in
         * sceneIdToSceneState.
         */
        override val stateDescription: String
            get(){

                val sceneId = modeMasterState.sceneIdToSceneState[modeMasterState.currentSceneHeadLine.sceneId]?.sceneId
                return idTest+":"+currentLearningLevel + ":" + currentLearningMode + ":" + sceneId
            }

        /**
         * Per-level question, acquired and review totals shown in the level list.
         */
        data class Level(
            val level: PhraseLearningLevel,
            val questionCount: Int = 0,
            val acquiredCount: Int = 0,
            val reviewCount: Int = 0,
        ) {
            /**
             * Copies the four fields of LevelInfo one to one.
             */
            constructor(levelInfo: LevelInfo) : this(
                levelInfo.level,
                levelInfo.questionCount,
                levelInfo.acquiredCount,
                levelInfo.reviewCount,
            )
        }
    }

    /**
     * sceneHeadlineList gives the scene order and currentSceneIndex points into it;
     * sceneIdToSceneState holds per-scene details keyed by scene id. The default list has one
     * placeholder headline, so a default state still has a valid current headline at index 0.
     */
    data class VideoPhraseStudyTopModeMasterState(
        val sceneHeadlineList: List<SceneHeadline> = listOf(SceneHeadline()),
        val currentSceneIndex: Int = 0,
        val sceneIdToSceneState: Map<Int, VideoPhraseStudyTopModeMasterSceneState> = emptyMap()
    ) : UiState {
        /**
         * Indexes without a bounds check, so currentSceneIndex must stay within sceneHeadlineList;
         * ChangeSceneReducer clamps it and PrepareReducer sets it from indexOfFirst raised to at
         * least 0.
         */
        val currentSceneHeadLine get() = sceneHeadlineList[currentSceneIndex]
        /**
         * When the map has no entry for the current scene, falls back to a new scene state built
         * from the headline's id and number, which is locked and has no lessons.
         */
        val currentSceneState
            get() = sceneIdToSceneState[currentSceneHeadLine.sceneId] ?: VideoPhraseStudyTopModeMasterSceneState(
                currentSceneHeadLine.sceneId,
                currentSceneHeadLine.sceneNumber,
            )

        /**
         * One entry in the scene order; PrepareReducer fills sceneId from the chapter id and
         * sceneNumber from the chapter number.
         */
        data class SceneHeadline(
            val sceneId: Int = 0,
            val sceneNumber: Int = 0
        ) {
            // Passes the scene number as a string argument to the scene_name resource; for
            // example, number 3 is passed as "3".
            fun getSceneName(context: Context): String = context.getString(R.string.scene_name, sceneNumber.toString())
        }
    }

    /**
     * isLocked defaults to true, so a scene state created without server data counts as locked.
     */
    data class VideoPhraseStudyTopModeMasterSceneState(
        val sceneId: Int = 0,
        val sceneNumber: Int = 0,
        val thumbnailUrl: Uri = Uri.EMPTY,
        val questionCount: Int = 0,
        val acquiredCount: Int = 0,
        val reviewCount: Int = 0,
        val isLocked: Boolean = true,
        val lessonList: List<LessonHeadline> = emptyList(),
    ) : UiState {
        /**
         * One lesson row of a scene, filled from LessonInfo in lessonInfoListReducer.
         */
        data class LessonHeadline(
            val lessonId: Int,
            val lessonNumber: Int,
            val isLocked: Boolean,
            val questionCount: Int,
            val acquiredCount: Int,
            val reviewCount: Int,
        ) {
            constructor(info: LessonInfo) : this(
                info.lessonId,
                info.lessonNumber,
                info.isLocked,
                info.questionCount,
                info.acquiredCount,
                info.reviewCount,
            )
        }
    }

    /**
     * The filter fields hold the last condition sent to or received from the use case, and
     * questionList holds the questions that condition produced.
     */
    data class VideoPhraseStudyTopModeReviewState(
        val totalQuestionCount: Int = 0,
        val reviewType: ReviewWayTypes = ReviewWayTypes.ForgetCurve,
        val filterOfPastDaysCount: Int = 0,
        val filterOfWrongCount: Int = 0,
        val filterOfQuestionStats: QuestionStatusFilterType = QuestionStatusFilterType.None,
        val modeReviewActionType: ModeReviewActionType = ModeReviewActionType.Explanation,
        val questionList: List<Question> = emptyList()
    ) {
        /**
         * UI-side form of an optional QuestionStatus filter, where None stands for no filter.
         */
        enum class QuestionStatusFilterType {
            None,
            Cleared,
            Incompleted;

            /**
             * None maps to null, which is what changeModeReviewFilter then passes to the use case.
             */
            fun toQuestionStatus(): QuestionStatus? = when (this) {
                None -> null
                Cleared -> QuestionStatus.Clear
                Incompleted -> QuestionStatus.Incomplete
            }

            companion object {
                /**
                 * Inverse of toQuestionStatus; null and any status other than Clear or Incomplete
                 * give None, so None survives a round trip.
                 */
                fun fromQuestionStatus(questionStatus: QuestionStatus?): QuestionStatusFilterType =
                    when (questionStatus) {
                        QuestionStatus.Clear -> Cleared
                        QuestionStatus.Incomplete -> Incompleted
                        else -> None
                    }
            }
        }

        /**
         * subtitle holds the chapter-lesson scene name built by getSceneName; title is the English
         * phrase, or an empty string when it is missing.
         */
        data class Question(
            val questionId: Int,
            val title: String,
            val subtitle: String?,
            val acquiredStatus: AcquiredStatusType
        )
    }

    /**
     * Created without replay or buffer, so an effect emitted while no collector is subscribed is
     * dropped, and emit suspends until the current collectors take it.
     */
    internal val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    /**
     * Each call launches its own coroutine in viewModelScope and returns its Job, so callers can
     * join or cancel it; separate intents may interleave at their suspension points while reading
     * and writing the same state.
     */
    fun processIntent(intent: VideoPhraseStudyTopIntent): Job = viewModelScope.launch {
        when (intent) {
            is VideoPhraseStudyTopIntent.ChangeLearnMode -> changeLearnMode(intent.mode)
            is VideoPhraseStudyTopIntent.Prepare -> prepareState(intent.idTest, intent.focusSceneId, intent.isUnlockNow)
            is VideoPhraseStudyTopIntent.ShowLessonList -> showLessonList(intent.idTest, intent.chapterId)
            is VideoPhraseStudyTopIntent.HideLessonList -> hideLessonList()
            is VideoPhraseStudyTopIntent.DoQuestionExplanation -> _effect.emit(
                Effect.StartExplanation(
                    _studyTopState.value!!.idTest,
                    _studyTopState.value!!.currentLearningLevel,
                    intent.focusQuestionId
                )
            )

            is VideoPhraseStudyTopIntent.ChangeScene -> changeScene(intent.index)
            is VideoPhraseStudyTopIntent.SelectLesson -> startLesson(intent.lessonId)
            is VideoPhraseStudyTopIntent.ChangeLearningLevel -> changeLearningLevel(intent.level)
            is VideoPhraseStudyTopIntent.PrepareModeReview -> prepareModeReview(intent.idTest, intent.level)
            is VideoPhraseStudyTopIntent.ChangeModeReviewFilter -> changeModeReviewFilter(intent)
            is VideoPhraseStudyTopIntent.ChangeReviewActionType -> changeReviewActionType(intent.reviewActionType)
            is VideoPhraseStudyTopIntent.DoModeReviewStudy -> _effect.emit(Effect.StartModeReviewStudy(intent.questionIdList))
            is VideoPhraseStudyTopIntent.UpdateQuestionStatus -> updateQuestionStatus(intent.status, intent.idTest, intent.questionId)
        }
    }

    /**
     * The use case is called first; if it throws, the state update is not reached. The reducer
     * leaves modeReviewState null when review mode was never prepared.
     */
    internal suspend fun changeReviewActionType(reviewActionType: ModeReviewActionType) {
        videoPhraseUseCase.changeReviewActionType(reviewActionType)
        _studyTopState.updateNullable(reviewActionType, reviewActionTypeReducer)
    }

    /**
     * Applies the new status to the list at once and puts the old one back if the use case call
     * fails.
     */
    internal suspend fun updateQuestionStatus(status: AcquiredStatusType, idTest: String, questionId: Int) {
        // Status of the question before the change, taken from the review list; null when the
        // review state is missing or the question is not listed.
        val bkStatus =
            _studyTopState.value
                ?.modeReviewState
                ?.questionList
                ?.find { it.questionId == questionId }
                ?.acquiredStatus

        // The local update runs before the use case call so the screen changes immediately; on
        // failure no effect is emitted, and only the rollback happens.
        runCatching {
            _studyTopState.updateNullable(Pair(questionId, status), updateQuestionStatusReducer)
            videoPhraseUseCase.updateQuestionStatus(status.toQuestionStatus(), idTest, questionId)
        }.onFailure {
            // A null backup means the question was not in the review list, so the optimistic
            // update matched nothing and there is nothing to restore.
            if (bkStatus != null) {
                _studyTopState.updateNullable(Pair(questionId, bkStatus), updateQuestionStatusReducer)
            }
        }
    }

    /**
     * scene_idとid_testから モードマスタの表示情報を取得する
     */
    internal suspend fun prepareState(
        idTest: String,
        focusSceneId: Int? = null,
        isUnlockNow: Boolean? = null
    ) = runCatching {
        // Fetches the screen data for the test, and the learning settings are read next; a failure
        // in either goes to onFailure.
        val result = videoPhraseUseCase.prepareVideoPhrase(idTest)
        val learningSettings = learningSettingsUseCase.getLearningSettings(null)
        // Pairs both results so onSuccess can destructure them.
        result to learningSettings
    }.onSuccess { (result,learningSettings) ->
        val state = prepareReducer.execReduce(
            PrepareReducer.Source(
                result, focusSceneId, isUnlockNow,
                learningSettings.soundPlayable, learningSettings.soundEffectVolume
               ),
            _studyTopState.value
        )
        // Replaces the whole state; the reducer has already carried over lesson-list visibility
        // and each chapter's cached lessons.
        _studyTopState.value = state.state
        // Jumps without animation to the current scene, which the reducer picked from
        // latestChapterId.
        _effect.emit(Effect.ScrollToScene(false))
        // Visibility was kept from the previous state, so an open lesson list is refilled for the
        // new current scene.
        if (state.state.isLessonListVisible) {
            val sceneId = state.state.modeMasterState.currentSceneHeadLine.sceneId
            showLessonList(idTest, sceneId)
        }
        // With a focus scene, the screen first settles, then scrolls to that scene and may animate
        // its unlock.
        if(focusSceneId != null){
            delay(SCENE_SCROLL_DELAY_MS)
            // Position of the focus scene among the chapters; the reducer built sceneHeadlineList
            // from the same list in the same order, so this is also the headline index. -1 means
            // the scene is not in this test, and nothing more happens.
            val focusSceeneNum = result.videoPhraseChapterInfoList.indexOfFirst { it.chapterId==focusSceneId}
            if(focusSceeneNum>=0){
                changeScene(focusSceeneNum)
                // PrepareReducer forced this scene to locked when isUnlockNow is true, whatever
                // the server said; after the second pause this flips it to unlocked so the user
                // sees it open. For example, chapter 12 arrives unlocked, is shown locked, and
                // becomes unlocked 1300 ms after the scroll, together with an UnlockScene effect.
                if(isUnlockNow==true) {
                    delay(SCENE_UNLOCK_DELAY_MS)
                    val lockState = updateSceneLockStatusReducer.execReduce(
                        UpdateSceneLockStatusReducer.Source(focusSceneId, false),
                        _studyTopState.value
                    )
                    _studyTopState.value = lockState.state
                    // The reducer returns UnlockScene only when the scene is in both the headline
                    // list and the scene map; otherwise nothing is emitted.
                    lockState.effect?.also { _effect.emit(it) }
                }
            }
        }
    }.onFailure {
        // exceptionReducer wraps the failure in Effect.Error and leaves the state unchanged.
        _effect.emit(it, exceptionReducer)
    }

    /**
     * Ignored until the state exists; the use case is called before the state changes, so a throw
     * there leaves the shown mode as it was.
     */
    internal suspend fun changeLearnMode(mode: LearnMode) {
        _studyTopState.value ?: return
        videoPhraseUseCase.changeLearnMode(mode)
        _studyTopState.updateNullable(mode, changeLearnModeReducer)
    }

    /**
     * The !! sits inside runCatching, so a missing state ends as an Error effect instead of a
     * crash. Lessons are fetched for the current learning level.
     */
    internal suspend fun showLessonList(idTest: String, chapterId: Int) = runCatching {
        val state = _studyTopState.value!!
        videoPhraseUseCase.getChapterLessonInfoList(idTest, chapterId, state.currentLearningLevel)
    }.onSuccess {
        // The reducer stores the lessons under chapterId and sets isLessonListVisible to true.
        _studyTopState.updateNullable(chapterId to it, lessonInfoListReducer)
    }.onFailure { err ->
        _effect.emit(err, exceptionReducer)
    }
    /**
     * Only hides the list; the cached lessons stay in the scene state.
     */
    internal suspend fun hideLessonList() {
        _studyTopState.updateNullable(false, lessonListVisibleReducer)
    }

    /**
     * The reducer clamps the index; a smooth scroll effect is emitted even when the index did not
     * change.
     */
    internal suspend fun changeScene(sceneIndex: Int) {
        val state = _studyTopState.value ?: return
        val newStateResult = changeSceneReducer.execReduce(sceneIndex, state)
        _studyTopState.value = newStateResult.state
        _effect.emit(Effect.ScrollToScene(true))
    }

    /**
     * Starts master-mode study of a lesson in the current scene, sending the scene id and number
     * out as chapterId and chapterNum. With no map entry for the scene, the fallback state still
     * supplies the headline's id and number.
     */
    internal suspend fun startLesson(lessonId: Int) {
        val state = _studyTopState.value ?: return
        val masterState = state.modeMasterState.currentSceneState
        _effect.emit(Effect.StartModeMasterStudy(state.idTest, state.currentLearningLevel, masterState.sceneId, masterState.sceneNumber, lessonId)
        )
    }
    /**
     * Reloads the screen data for another level through PrepareReducer. The null source fields
     * mean no scene is forced locked and the learning settings stay as they are. Lesson lists
     * cached per chapter id are kept, and only the current scene's list is refetched, and only
     * when it is visible.
     */
    internal suspend fun changeLearningLevel(level: PhraseLearningLevel) {
        val state = _studyTopState.value ?: return
        val result = runCatching {
            videoPhraseUseCase.changeLearningLevel(state.idTest, level)
        }
        if (result.isSuccess) {
            val source = PrepareReducer.Source(result.getOrThrow(),null,null,null,null)
            _studyTopState.updateNullable(source, prepareReducer)
            val newState = _studyTopState.value
            if (newState != null && newState.isLessonListVisible) {
                showLessonList(newState.idTest, newState.modeMasterState.currentSceneHeadLine.sceneId)
            }
        } else {
            val e = result.exceptionOrNull()
            if (e != null) {
                _effect.emit(e, exceptionReducer)
            }
        }
    }
    /**
     * Updates the review state on success and also returns the Result; the reducer replaces all
     * filters and the question list with the use case's values.
     */
    internal suspend fun prepareModeReview(idTest: String, level: PhraseLearningLevel): Result<VideoPhraseModeReviewResult> {
        return runCatching {
            videoPhraseUseCase.prepareModeReview(idTest, level)
        }.onSuccess {
            _studyTopState.updateNullable(it, prepareModeReviewReducer)
        }.onFailure {
            _effect.emit(it, exceptionReducer)
        }
    }


    /**
     * Applies a new review filter before asking the use case for the matching questions, and
     * restores the previous filter if that call fails. For example, if past days is changed from 0
     * to 7 and the call fails, the filter reads 0 again and the question list is left as it was.
     */
    internal suspend fun changeModeReviewFilter(query: VideoPhraseStudyTopIntent.ChangeModeReviewFilter) {
        val state = _studyTopState.value ?: return
        val modeState = state.modeReviewState ?: return
        // Nothing is sent when all four filter values equal the current ones.
        if (modeState.reviewType == query.reviewType
            && modeState.filterOfPastDaysCount == query.pastDaysCount
            && modeState.filterOfWrongCount == query.wrongCount
            && modeState.filterOfQuestionStats == query.questionStatusFilter
        ) return
        // Written before the request so the selected filter shows at once.
        _studyTopState.updateNullable(query, modeReviewFilterCondReducer)

        // Uses idTest and level from the state captured on entry, not from the state after the
        // filter update.
        val result = runCatching {
            videoPhraseUseCase.changeModeReviewCondition(
                state.idTest,
                state.currentLearningLevel,
                query.reviewType,
                query.pastDaysCount,
                query.wrongCount,
                query.questionStatusFilter.toQuestionStatus()
            )
        }

        if (result.isSuccess) {
            val list = result.getOrThrow()
            // Only the question list is replaced; the filter set just before is kept.
            _studyTopState.updateNullable(list, modeReviewQuestionListReducer)
        } else {
            // Rebuilds a filter intent from the values captured on entry, so the same filter
            // reducer can restore them.
            _studyTopState.updateNullable(
                VideoPhraseStudyTopIntent.ChangeModeReviewFilter(
                    modeState.reviewType,
                    modeState.filterOfPastDaysCount,
                    modeState.filterOfWrongCount,
                    modeState.filterOfQuestionStats
                ),
                modeReviewFilterCondReducer
            )
            val e = result.exceptionOrNull()
            if (e != null) {
                _effect.emit(e, exceptionReducer)
            }
        }
    }

    /** 「章番号-レッスン番号」のシーン名を返す */
    private fun PhraseLearningProgressReviewResource.getSceneName(context: Context): String =
        context.getString(R.string.scene_name, "${chapter_number}-${lesson_number}")

    /**
     * Per-scene stream for one scene row; yields null while the state is missing or the scene has
     * no entry, and re-emits on every state change.
     */
    fun getSceneState(sceneId: Int): Flow<VideoPhraseStudyTopModeMasterSceneState?> =
        studyTopState.map { it?.modeMasterState?.sceneIdToSceneState?.get(sceneId) }

    /**
     * One-shot events for the screen, sent through effect.
     */
    sealed class Effect : UiEffect {
        data class StartModeMasterStudy(
            val idTest: String,
            val levelId: PhraseLearningLevel,
            val chapterId: Int,
            val chapterNum: Int,
            val lessonId: Int,
        ) : Effect()

        /**
         * False after a load, true when changeScene moves to a scene.
         */
        data class ScrollToScene(val smoothScroll: Boolean) : Effect()
        data class StartExplanation(val idTest: String, val level: PhraseLearningLevel, val focusQuestionId: Int?) : Effect()
        /**
         * Sent by UpdateSceneLockStatusReducer whenever it updates a scene, whether the new flag
         * is locked or unlocked.
         */
        object UnlockScene: Effect()
        data class StartModeReviewStudy(val questionIdList: List<Int>) : Effect()
        class NetworkError(val error: DomainExceptionData) : Effect()
        /**
         * exceptionReducer builds this; a Throwable that is not an Exception is wrapped as the
         * cause of a new Exception.
         */
        open class Error(val e: Exception) : Effect()
        object LearningLevelChangeFailed : Effect()
    }

    /**
     * Inputs to processIntent, each handled by one branch there.
     */
    sealed class VideoPhraseStudyTopIntent {
        /**
         * focusSceneId is matched against chapter ids; isUnlockNow only matters together with it.
         */
        class Prepare(val idTest: String, val focusSceneId: Int? = null, val isUnlockNow: Boolean? = null) : VideoPhraseStudyTopIntent()
        class ChangeLearnMode(val mode: LearnMode) : VideoPhraseStudyTopIntent()
        class ShowLessonList(val idTest: String, val chapterId: Int) : VideoPhraseStudyTopIntent()
        class HideLessonList : VideoPhraseStudyTopIntent()
        /**
         * index is a position in sceneHeadlineList and is clamped to it.
         */
        class ChangeScene(val index: Int) : VideoPhraseStudyTopIntent()
        class DoQuestionExplanation(val focusQuestionId: Int?) : VideoPhraseStudyTopIntent()
        class SelectLesson(val lessonId: Int) : VideoPhraseStudyTopIntent()
        class ChangeLearningLevel(val level: PhraseLearningLevel) : VideoPhraseStudyTopIntent()
        class PrepareModeReview(val idTest: String, val level: PhraseLearningLevel) : VideoPhraseStudyTopIntent()
        class DoModeReviewStudy(val questionIdList: List<Int>) : VideoPhraseStudyTopIntent()
        /**
         * Also built internally to restore the previous filter after a failed request.
         */
        class ChangeModeReviewFilter(
            val reviewType: ReviewWayTypes,
            val pastDaysCount: Int,
            val wrongCount: Int,
            val questionStatusFilter: VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType
        ) : VideoPhraseStudyTopIntent()

        class ChangeReviewActionType(val reviewActionType: ModeReviewActionType) : VideoPhraseStudyTopIntent()
        class UpdateQuestionStatus(val status: AcquiredStatusType, val idTest: String, val questionId: Int) : VideoPhraseStudyTopIntent()
    }

    /**
     * Moves currentSceneIndex to source, clamped to the list bounds, and never emits an effect.
     * For example, with three headlines 5 becomes 2 and -1 becomes 0.
     */
    class ChangeSceneReducer : Reducer<Int, VideoPhraseStudyTopState, VideoPhraseStudyTopViewModel.Effect> {
        override fun reduce(
            source: Int,
            prevState: VideoPhraseStudyTopState?
        ): ReduceResult<VideoPhraseStudyTopState, VideoPhraseStudyTopViewModel.Effect> {
            val state = prevState ?: VideoPhraseStudyTopState()
            return state.copy(
                modeMasterState = state.modeMasterState.run {
                    // With an empty list lastIndex is -1, so index comes out as 0, but the
                    // isNotEmpty check keeps the old index.
                    val index = max(min(sceneHeadlineList.lastIndex, source), 0)
                    copy(
                        currentSceneIndex = if(sceneHeadlineList.isNotEmpty() && currentSceneIndex!=index) index else currentSceneIndex
                    )
                }
            ).toReduceResult()
        }
    }


    /**
     * Copies every review field from the use case result, converting the status filter and
     * building each question with its scene name as subtitle.
     */
    private inner class PrepareModeReviewReducer : Reducer<VideoPhraseModeReviewResult, VideoPhraseStudyTopState, Effect> {
        override fun reduce(source: VideoPhraseModeReviewResult, prevState: VideoPhraseStudyTopState?): ReduceResult<VideoPhraseStudyTopState, Effect> {
            val state = prevState ?: VideoPhraseStudyTopState()
            val prevModeState = state.modeReviewState ?: VideoPhraseStudyTopModeReviewState()
            val modeReviewState = prevModeState.run {
                copy(
                    totalQuestionCount = source.totalQuestionCount,
                    reviewType = source.reviewWayType,
                    filterOfPastDaysCount = source.filterOfPastDaysCount,
                    filterOfWrongCount = source.filterOfWrongCount,
                    filterOfQuestionStats = VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.fromQuestionStatus(source.filterOfQuestionStats),
                    modeReviewActionType = source.modeReviewActionType,
                    questionList = source.questionList.map {
                        // A missing English text becomes an empty title.
                        VideoPhraseStudyTopModeReviewState.Question(
                            it.question_id, it.phrase.english_text ?: "",
                            it.getSceneName(context),
                            it.status.toAcquiredStatus()
                        )
                    }
                )
            }
            return state.copy(modeReviewState = modeReviewState).toReduceResult()
        }
    }

    /**
     * Rebuilds the master-mode headlines and scene states from the chapter list. From the previous
     * state it keeps lesson-list visibility, each chapter's cached lessons and, where source
     * values are null, the learning settings; modeReviewState is left as it was.
     */
    class PrepareReducer : Reducer<PrepareReducer.Source, VideoPhraseStudyTopState, Effect> {
        /**
         * A null focusSceneId or isUnlockNow means no scene is forced locked; a null isSeEnabled
         * or seVolume keeps the current setting.
         */
        data class Source(val result: VideoPhrasePrepareResult,val focusSceneId: Int?, val isUnlockNow: Boolean?, val isSeEnabled: Boolean?, val seVolume: Int?)
        override fun reduce(source: Source, prevState: VideoPhraseStudyTopState?): ReduceResult<VideoPhraseStudyTopState, Effect> {
            val state = prevState?: VideoPhraseStudyTopState()
            val result = source.result
            /**
             * Picks the chapter matching latestChapterId, or the first one when none matches. For
             * example, chapters 10, 11 and 12 with latest 11 give index 1; latest 99 gives -1,
             * which is raised to 0.
             */
            val currentSceneIndex =  result.videoPhraseChapterInfoList.indexOfFirst { it.chapterId==result.videoPhraseInfo.latestChapterId }.coerceAtLeast(0)
            /**
             * Compares totals across all chapters rather than one scene; an empty chapter list
             * gives 0 == 0, which counts as mastered.
             */
            val isMasteredCurrentScene =
                result.videoPhraseChapterInfoList.sumOf { it.questionCount } == result.videoPhraseChapterInfoList.sumOf { it.acquiredCount}

            return state.copy(
                idTest = result.videoPhraseInfo.idTest,
                currentLearningLevel = result.videoPhraseInfo.currentLevel,
                isMasteredCurrentLevel = isMasteredCurrentScene,
                currentLearningMode = result.videoPhraseInfo.currentLearnMode,
                isLessonListVisible = state.isLessonListVisible,
                modeMasterState = VideoPhraseStudyTopModeMasterState(
                    sceneHeadlineList = result.videoPhraseChapterInfoList.map {
                        // Headlines keep the server's chapter order, which prepareState relies on
                        // when it looks up the focus scene index.
                        VideoPhraseStudyTopModeMasterState.SceneHeadline(it.chapterId, it.chapterNumber)
                    },
                    currentSceneIndex = currentSceneIndex,
                    sceneIdToSceneState = result.videoPhraseChapterInfoList.associate {
                        // The focus scene is shown locked when isUnlockNow is true, so
                        // prepareState can unlock it visibly afterwards; every other scene takes
                        // the server's lock flag.
                        it.chapterId to VideoPhraseStudyTopModeMasterSceneState(
                            it.chapterId, it.chapterNumber,
                            it.thumbnailUrl,
                            it.questionCount,
                            it.acquiredCount,
                            it.reviewCount,
                            if(source.focusSceneId!=null&&it.chapterId==source.focusSceneId&&source.isUnlockNow==true) true else it.isLocked,
                            state.modeMasterState.sceneIdToSceneState[it.chapterId]?.lessonList ?: emptyList(),
                        )
                    },
                ),
                learningLevelList = result.videoPhraseInfo.levelInfoList.map { PhraseLearningLevel -> VideoPhraseStudyTopState.Level(PhraseLearningLevel) },
                learningSetting = LearningSetting(source.isSeEnabled ?: state.learningSetting.isSoundEffectEnabled, source.seVolume ?: state.learningSetting.soundEffectVolume)
            ).toReduceResult()
        }
    }

    /**
     * Sets acquiredStatus on every question whose id matches; when modeReviewState is null it
     * stays null.
     */
    class UpdateQuestionStatusReducer : Reducer<Pair<Int, AcquiredStatusType>, VideoPhraseStudyTopState, Effect> {
        override fun reduce(
            source: Pair<Int, AcquiredStatusType>,
            prevState: VideoPhraseStudyTopState?
        ): ReduceResult<VideoPhraseStudyTopState, Effect> {
            val state = prevState ?: VideoPhraseStudyTopState()
            val (questionId, status) = source
            val modeReviewState = state.modeReviewState?.let { modeState ->
                modeState.copy(
                    questionList = modeState.questionList.map {
                        if (it.questionId == questionId) it.copy(acquiredStatus = status) else it
                    }
                )
            }
            return state.copy(modeReviewState = modeReviewState).toReduceResult()
        }
    }

    /**
     * Sets one scene's lock flag and emits UnlockScene; if the scene is missing from the headline
     * list or from the scene map, the state comes back unchanged with no effect.
     */
    class UpdateSceneLockStatusReducer : Reducer<UpdateSceneLockStatusReducer.Source, VideoPhraseStudyTopState, Effect> {
        data class Source(val sceneId: Int, val isLocked: Boolean)
        override fun reduce(
            source: Source,
            prevState: VideoPhraseStudyTopState?
        ): ReduceResult<VideoPhraseStudyTopState, Effect> {
            val state = prevState ?: VideoPhraseStudyTopState()
            val sceneNum = state.modeMasterState.sceneHeadlineList.indexOfFirst { it.sceneId == source.sceneId }
            // シーンがない場合は早期リターン
            if (sceneNum == -1) return state.toReduceResult()

            // 対象シーンの状態を取得
            val currentSceneState =
                state.modeMasterState.sceneIdToSceneState[source.sceneId] ?: return state.toReduceResult()

            /**
             * Adding the pair to the map replaces the existing entry for that scene id.
             */
            return state.copy(
                modeMasterState = state.modeMasterState.copy(
                    sceneIdToSceneState = state.modeMasterState.sceneIdToSceneState + Pair(
                        source.sceneId, currentSceneState.copy(
                            isLocked = source.isLocked
                        )
                    )
                )
            ).toReduceResult(Effect.UnlockScene)
        }
    }

    /**
     * Reducer instances are created once per ViewModel and shared by every call.
     */
    private val prepareReducer = PrepareReducer()
    private val prepareModeReviewReducer = PrepareModeReviewReducer()
    private val changeSceneReducer = ChangeSceneReducer()
    /**
     * Changes only currentLearningMode.
     */
    private val changeLearnModeReducer: Reducer<LearnMode, VideoPhraseStudyTopState, UiEffect> =
        Reducer { source, prevState ->
            (prevState ?: VideoPhraseStudyTopState()).copy(currentLearningMode = source).toReduceResult()
        }
    /**
     * Leaves the state as it is and reports the failure as Effect.Error.
     */
    private val exceptionReducer: Reducer<Throwable, UiState, Effect> =
        Reducer { source, prevState ->
            (prevState ?: VideoPhraseStudyTopState()).toReduceResult(
                Effect.Error(source as? Exception ?: Exception(source))
            )
        }
    /**
     * If the chapter has no scene state yet, one is created with the number from the matching
     * headline, or 0 when none matches, and the default locked flag.
     */
    private val lessonInfoListReducer: Reducer<Pair<Int, List<LessonInfo>>, VideoPhraseStudyTopState, UiEffect> =
        Reducer { (chapterId, lessons), prevState ->
            val state = prevState ?: VideoPhraseStudyTopState()
            // The lessons are stored under the requested chapter's scene, and
            // the list is made visible.
            val sceneState = state.modeMasterState.sceneIdToSceneState[chapterId] ?: VideoPhraseStudyTopModeMasterSceneState(
                chapterId,
                state.modeMasterState.sceneHeadlineList.find { it.sceneId == chapterId }?.sceneNumber ?: 0,
            )
            // Replaces only that scene's lessonList; its counts and lock flag stay as they were.
            state.copy(
                isLessonListVisible = true,
                modeMasterState = state.modeMasterState.copy(
                    sceneIdToSceneState = state.modeMasterState.sceneIdToSceneState + Pair(
                        sceneState.sceneId,
                        sceneState.copy(
                            lessonList = lessons.map { VideoPhraseStudyTopModeMasterSceneState.LessonHeadline(it) }
                        )
                    )
                )
            ).toReduceResult()
        }
    /**
     * Used only to hide the list; showing it happens through lessonInfoListReducer.
     */
    private val lessonListVisibleReducer: Reducer<Boolean, VideoPhraseStudyTopState, UiEffect> =
        Reducer { source, prevState ->
            (prevState ?: VideoPhraseStudyTopState()).copy(isLessonListVisible = source).toReduceResult()
        }
    /**
     * Writes the four filter values into the review state; when review mode was never prepared it
     * changes nothing, so neither the optimistic step nor the rollback has any effect.
     */
    private val modeReviewFilterCondReducer: Reducer<VideoPhraseStudyTopIntent.ChangeModeReviewFilter, VideoPhraseStudyTopState, UiEffect> =
        Reducer { source, prevState ->
            val state = prevState ?: VideoPhraseStudyTopState()
            val modeState = state.modeReviewState
            if (modeState == null) {
                state.toReduceResult()
            } else {
                val newModeState =
                    modeState.copy(
                        reviewType = source.reviewType,
                        filterOfPastDaysCount = source.pastDaysCount,
                        filterOfWrongCount = source.wrongCount,
                        filterOfQuestionStats = source.questionStatusFilter
                    )
                state.copy(modeReviewState = newModeState).toReduceResult()
            }
        }
    /**
     * Replaces only the question list, keeping the filters and action type, and creates a default
     * review state if none exists; it needs the ViewModel's context for scene names.
     */
    private val modeReviewQuestionListReducer: Reducer<List<PhraseLearningProgressReviewResource>, VideoPhraseStudyTopState, Effect> =
        object : Reducer<List<PhraseLearningProgressReviewResource>, VideoPhraseStudyTopState, Effect> {
            override fun reduce(
                source: List<PhraseLearningProgressReviewResource>,
                prevState: VideoPhraseStudyTopState?
            ): ReduceResult<VideoPhraseStudyTopState, Effect> {
                val state = prevState ?: VideoPhraseStudyTopState()
                val modeState = state.modeReviewState ?: VideoPhraseStudyTopModeReviewState()
                return state.copy(
                    modeReviewState = modeState.copy(
                        questionList = source.map {
                            VideoPhraseStudyTopModeReviewState.Question(
                                it.question_id, it.phrase.english_text ?: "",
                                it.getSceneName(context),
                                it.status.toAcquiredStatus()
                            )
                        }
                    )
                ).toReduceResult()
            }
        }
    /**
     * Sets the action type only when a review state exists; a null review state stays null.
     */
    private val reviewActionTypeReducer: Reducer<ModeReviewActionType, VideoPhraseStudyTopState, Effect> =
        Reducer { source, prevState ->
            val state = prevState ?: VideoPhraseStudyTopState()
            state.copy(
                modeReviewState = state.modeReviewState?.copy(modeReviewActionType = source)
            ).toReduceResult()
        }
    /**
     * Shared instances used by updateQuestionStatus and prepareState respectively.
     */
    private val updateQuestionStatusReducer = UpdateQuestionStatusReducer()
    private val updateSceneLockStatusReducer = UpdateSceneLockStatusReducer()
}
