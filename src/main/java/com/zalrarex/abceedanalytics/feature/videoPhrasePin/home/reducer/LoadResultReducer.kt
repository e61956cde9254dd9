/*
 * Applies a pin load result to the home state and drops responses whose requestVersion is stale. A
 * successful load is turned into a content UI model. While an achievement is showing, that model
 * is parked in pendingPin; otherwise it becomes pin, and may start an achievement or a scene
 * animation by comparing it with the LastRendered snapshot. Failures map to NoVideo or LoadError,
 * and every non-stale result clears isAwaitingContentRefresh.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinData
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinContentUiModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinLearningPhase
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.toContentUiModel
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LoadResultReducer :
    Reducer<LoadResultReducer.Source, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    /**
     * Snapshot of what was shown before the reload. It is compared only when animatesProgress is
     * set and idTest and level match the new review target.
     */
    data class LastRendered(
        val idTest: String,
        val level: Int,
        val sceneNumber: Int,
        val lessonCompletedCount: Int,
        val phase: PinLearningPhase,
    )

    data class Source(
        val requestVersion: Int,
        val result: PinLoadResult<HomePhraseLearningPinData>,
        val animatesProgress: Boolean = false,
        val lastRendered: LastRendered? = null,
    )

    override fun reduce(
        source: Source,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        /**
         * Only the response for the current requestVersion may change state. Stale results are
         * dropped, and isAwaitingContentRefresh is left untouched.
         */
        if (source.requestVersion != state.requestVersion) return state.toReduceResult()

        /**
         * Null for any result that isn't Loaded.
         */
        val loadedPin = (source.result as? PinLoadResult.Loaded<HomePhraseLearningPinData>)
            ?.let { result ->
                HomePhraseLearningPinContract.PinUiState.Loaded(result.data.toContentUiModel())
            }
        val baseState = state.copy(isAwaitingContentRefresh = false)

        /**
         * While an achievement shows, pin is not swapped. A loaded result waits in pendingPin, and
         * a failure is dropped, which keeps any earlier pendingPin.
         */
        if (baseState.achievement != null) {
            if (loadedPin == null) return baseState.toReduceResult()
            return baseState.copy(pendingPin = loadedPin).toReduceResult()
        }

        if (loadedPin == null) {
            val pin =
                if (source.result is PinLoadResult.NoVideo) {
                    HomePhraseLearningPinContract.PinUiState.NoVideo
                } else {
                    HomePhraseLearningPinContract.PinUiState.LoadError
                }
            // A failed load closes the modal unless it is submitting, stops any scene animation
            // and clears pendingPin.
            return baseState
                .copy(
                    pin = pin,
                    sceneAnimation =
                        HomePhraseLearningPinContract.SceneAnimation.None,
                    modal = baseState.modal.takeIf { it?.isSubmitting == true },
                    pendingPin = null,
                ).toReduceResult()
        }

        /**
         * Example: with animatesProgress true and a snapshot for the same idTest and level, the
         * snapshot is used. A snapshot for a different level, such as one taken before a level
         * change, is discarded, so nothing animates.
         */
        val lastRendered = source.lastRendered
            ?.takeIf {
                source.animatesProgress &&
                    it.idTest == loadedPin.content.reviewTarget.idTest &&
                    it.level == loadedPin.content.reviewTarget.level
            }

        /**
         * During a level submission the new content is shown with no animation or achievement, and
         * the modal is kept unchanged.
         */
        if (baseState.modal?.isSubmitting == true) {
            return baseState
                .copy(
                    pin = loadedPin,
                    sceneAnimation = HomePhraseLearningPinContract.SceneAnimation.None,
                    pendingPin = null,
                ).toReduceResult()
        }

        /**
         * An achievement wins over a scene animation. AchievementStartReducer is handed loadedPin
         * as pending instead of showing it.
         */
        val achievementKind = lastRendered?.toAchievementKind(loadedPin.content.phase)
        if (achievementKind != null) {
            return AchievementStartReducer().reduce(
                source =
                    AchievementStartReducer.Source(
                        kind = achievementKind,
                        pending = loadedPin,
                    ),
                prevState = baseState,
            )
        }

        /**
         * No snapshot means no animation. Only a Jump also emits PlaySceneJumpSound.
         */
        val animation = lastRendered?.toSceneAnimation(loadedPin.content)
            ?: HomePhraseLearningPinContract.SceneAnimation.None
        return baseState
            .copy(
                pin = loadedPin,
                sceneAnimation = animation,
                pendingPin = null,
            ).toReduceResult(
                effect =
                    if (animation is HomePhraseLearningPinContract.SceneAnimation.Jump) {
                        HomePhraseLearningPinContract.Effect.PlaySceneJumpSound
                    } else {
                        null
                    },
            )
    }

    /**
     * Returns null when the phase is unchanged or the next phase is NotStarted or InProgress.
     * CompletedReview gives AllSceneClear unless the previous phase was CompletedMastered, and
     * CompletedMastered gives Mastered. Example: InProgress to CompletedReview yields
     * AllSceneClear.
     */
    private fun LastRendered.toAchievementKind(
        next: PinLearningPhase,
    ): HomePhraseLearningPinContract.AchievementUiState.Kind? {
        if (next == phase) return null
        return when (next) {
            PinLearningPhase.NotStarted,
            PinLearningPhase.InProgress,
            -> null
            PinLearningPhase.CompletedReview -> {
                if (phase == PinLearningPhase.CompletedMastered) null
                else HomePhraseLearningPinContract.AchievementUiState.Kind.AllSceneClear
            }
            PinLearningPhase.CompletedMastered ->
                HomePhraseLearningPinContract.AchievementUiState.Kind.Mastered
        }
    }

    /**
     * Example: snapshot scene 2 and new scene 3 gives Jump(from 2). Same scene with lessons going
     * from 1 to 2 gives BarOnly(from 1). Any decrease or no change gives None.
     */
    private fun LastRendered.toSceneAnimation(
        content: PinContentUiModel,
    ): HomePhraseLearningPinContract.SceneAnimation =
        when {
            content.sceneNumber > sceneNumber ->
                HomePhraseLearningPinContract.SceneAnimation.Jump(
                    fromSceneNumber = sceneNumber,
                )
            content.sceneNumber == sceneNumber &&
                content.lessonCompletedCount > lessonCompletedCount ->
                HomePhraseLearningPinContract.SceneAnimation.BarOnly(
                    fromLessonCompletedCount = lessonCompletedCount,
                )
            else -> HomePhraseLearningPinContract.SceneAnimation.None
        }
}
