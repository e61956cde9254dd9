/*
 * Defines the contract for the home phrase-learning pin screen: the immutable State, the Intents
 * it accepts and the one-off Effects for navigation, dialogs, scrolling and sound. State combines
 * the pin's load status with an optional level-change modal, an optional achievement overlay and
 * review-fetch progress. Each part is its own type. Flags such as isChangeEnabled, selection and
 * isLearningCtaLocked are computed getters over stored fields rather than stored values, so they
 * cannot disagree with the fields they read.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object HomePhraseLearningPinContract {
    /**
     * currentLevel is the level already in effect and selectedLevel is the user's pick inside the
     * modal; rows supplies the mastery flag per level.
     */
    data class LevelModalUiState(
        val currentLevel: PhraseLearningPinLevel,
        val selectedLevel: PhraseLearningPinLevel,
        val rows: List<PinLevelRowUiModel>,
        val isSubmitting: Boolean = false,
        val showsSubmitError: Boolean = false,
    ) {
        /**
         * Only OtherSelected counts, so re-picking the current level or a mastered level keeps the
         * change button disabled, as does an in-flight submit.
         */
        val isChangeEnabled: Boolean
            get() = selection == LevelModalSelection.OtherSelected &&
                !isSubmitting

        val selection: LevelModalSelection
            get() =
                when {
                    // This check runs first, so a current level that is also mastered still
                    // reports CurrentSelected.
                    selectedLevel == currentLevel -> LevelModalSelection.CurrentSelected
                    // A selected level with no matching row gives null, which is not true, so it
                    // falls through to OtherSelected.
                    rows.firstOrNull { it.level == selectedLevel }?.isMastered == true ->
                        LevelModalSelection.HundredPercentSelected
                    else -> LevelModalSelection.OtherSelected
                }
    }
    /**
     * Only kind, level, solvedQuestionCount and showsDialog must be supplied; the scroll, enter
     * and exit flags start false.
     */
    data class AchievementUiState(
        val kind: Kind,
        val level: PhraseLearningPinLevel,
        val solvedQuestionCount: Int,
        val hasScrolledIntoView: Boolean = false,
        val showsDialog: Boolean,
        val isExiting: Boolean = false,
        val hasEntered: Boolean = false,
    ) {
        enum class Kind {
            AllSceneClear,
            Mastered,
        }
    }

    /**
     * Each non-None variant carries the value the animation starts from, such as the previous
     * scene number or lesson count; the SceneAnimationShown intent hands the shown animation back.
     */
    sealed interface SceneAnimation {
        data object None : SceneAnimation

        data class SceneCountUp(
            val fromSceneNumber: Int,
        ) : SceneAnimation

        data class Jump(
            val fromSceneNumber: Int,
        ) : SceneAnimation

        data class BarOnly(
            val fromLessonCompletedCount: Int,
        ) : SceneAnimation
    }

    sealed interface PinUiState {
        data object Loading : PinUiState

        data object NoVideo : PinUiState

        data object LoadError : PinUiState

        data class Loaded(
            val content: PinContentUiModel,
        ) : PinUiState
    }

    /**
     * Carried by ShowPurchaseDialog so the purchase outcome, reported through PurchaseResult, can
     * be matched to the CTA that triggered it.
     */
    enum class PendingCta {
        StartLearning,
        ContinueLearning,
        RetryReview,
    }

    sealed interface Intent {
        data object Load : Intent

        data object Refresh : Intent

        data object Retry : Intent

        data object MainCtaClick : Intent

        data object ReviewFetchErrorDismiss : Intent

        data class PurchaseResult(
            val purchased: Boolean,
        ) : Intent

        data object ChangeLevelClick : Intent

        data object ChangeVideoClick : Intent

        data object LevelModalDismiss : Intent

        data class LevelSelect(
            val level: PhraseLearningPinLevel,
        ) : Intent

        data object LevelChangeSubmit : Intent

        data object LevelChangeErrorDismiss : Intent

        data class SceneAnimationShown(
            val animation: SceneAnimation,
        ) : Intent

        data object AchievementScrollFinished : Intent

        data object AchievementCloseClick : Intent

        data object AchievementSoundCue : Intent

        data object AchievementExitFinished : Intent
    }

    /**
     * pendingPin is typed as Loaded, so it can hold only content, never Loading, NoVideo or
     * LoadError.
     */
    data class State(
        val pin: PinUiState = PinUiState.Loading,
        val requestVersion: Int = 0,
        val sceneAnimation: SceneAnimation = SceneAnimation.None,
        val modal: LevelModalUiState? = null,
        val achievement: AchievementUiState? = null,
        val pendingPin: PinUiState.Loaded? = null,
        val reviewFetch: ReviewFetchUiState = ReviewFetchUiState.Idle,
        val isAwaitingContentRefresh: Boolean = false,
    ) : UiState {
        /**
         * Only pin's class name is printed, so the default state reads
         * "HomePhraseLearningPin(pin=Loading, v=0)" and content never appears.
         */
        override val stateDescription: String get() =
            "HomePhraseLearningPin(pin=${pin::class.simpleName}, v=$requestVersion)"

        /** Learning CTAs are locked while a content refresh or review fetch/launch is in progress. */
        val isLearningCtaLocked: Boolean
            get() =
                isAwaitingContentRefresh ||
                reviewFetch == ReviewFetchUiState.Fetching ||
                reviewFetch == ReviewFetchUiState.Launching
    }

    sealed interface Effect : UiEffect {
        data class OpenVideoSelect(
            val pinnedVideoType: String?,
        ) : Effect

        data class LaunchLesson(
            val idTest: String,
            val level: Int,
            val chapterId: Int,
            val lessonId: Int,
        ) : Effect

        data class LaunchReviewSession(
            val questionIds: List<Int>,
        ) : Effect

        data class ShowPurchaseDialog(
            val pendingCta: PendingCta,
        ) : Effect

        data class PlayAchievementSound(
            val kind: AchievementUiState.Kind,
        ) : Effect

        data object FadeOutAchievementSound : Effect

        data object PlaySceneJumpSound : Effect

        data object ScrollToPin : Effect
    }

    enum class LevelModalSelection {
        CurrentSelected,
        HundredPercentSelected,
        OtherSelected,
    }

    /**
     * Idle and Failed leave the learning CTAs unlocked.
     */
    enum class ReviewFetchUiState {
        Idle,
        Fetching,
        Launching,
        Failed,
    }
}
