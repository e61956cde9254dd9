/*
 * Steps the achievement card through its stages, one stage per call: first it fills the lesson
 * bar, then it jumps the scene count to the last scene with a sound, and finally it opens the
 * dialog. Each animated stage records its starting value in sceneAnimation so the UI can animate
 * from there.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.AchievementUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.SceneAnimation
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult

/**
 * 達成カードを一段進める。
 *
 * - 学習フェーズでなければ即座にダイアログを開く
 * - レッスン進捗が満杯でなければレッスンバーを満杯にする
 * - シーン番号が最後に達していなければシーンを最後まで進め、効果音を鳴らす
 * - それ以外はダイアログを開く
 */
internal fun State.advanceAchievementCard(): ReduceResult<State, Effect> {
    // With no achievement in progress, the state is returned unchanged.
    val ach = achievement ?: return toReduceResult()
    // A pin that is not loaded, or one with no content, skips straight to the dialog.
    val pinLoaded = pin as? PinUiState.Loaded ?: return showAchievementDialog(ach)
    val content = pinLoaded.content ?: return showAchievementDialog(ach)

    if (!content.isLearningPhase) return showAchievementDialog(ach)

    return when {
        // A lessonCount of zero never matches here. For example, 2 of 5 lessons done sets the
        // count to 5 and starts the bar animation from 2.
        content.lessonCount > 0 && content.lessonCompletedCount < content.lessonCount ->
            copy(
                pin = PinUiState.Loaded(content.copy(lessonCompletedCount = content.lessonCount)),
                sceneAnimation = SceneAnimation.BarOnly(content.lessonCompletedCount),
            ).toReduceResult()

        // This matches only when sceneNumber is at least 1 and below sceneCount. For example,
        // scene 3 of 8 jumps to 8, with the count-up starting at 3. A scene number of 0 falls
        // through to the dialog.
        content.sceneNumber in 1 until content.sceneCount ->
            copy(
                pin = PinUiState.Loaded(content.copy(sceneNumber = content.sceneCount)),
                sceneAnimation = SceneAnimation.SceneCountUp(content.sceneNumber),
            ).toReduceResult(Effect.PlaySceneJumpSound)

        else -> showAchievementDialog(ach)
    }
}

/**
 * Opening the dialog also resets sceneAnimation to None, so no bar or scene animation stays set
 * while the dialog shows.
 */
private fun State.showAchievementDialog(ach: AchievementUiState): ReduceResult<State, Effect> =
    copy(
        sceneAnimation = SceneAnimation.None,
        achievement = ach.copy(showsDialog = true),
    ).toReduceResult()
