/*
 * Routes each top-screen intent to the matching view-model handler, unpacking the intent's fields
 * into named arguments. The two Do intents are handled here instead and emit an Effect on _effect.
 * Each branch suspends until its handler or emit returns, so this call finishes only after the
 * intent's work does.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.Effect
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent

internal suspend fun VideoPhraseStudyTopViewModel.processIntentAction(
    intent: VideoPhraseStudyTopIntent
) {
    when (intent) {
        // 初期化
        is VideoPhraseStudyTopIntent.Prepare -> prepareState(intent.idTest, intent.focusSceneId, intent.isUnlockNow)
        is VideoPhraseStudyTopIntent.PrepareModeReview ->
            prepareModeReview(idTest = intent.idTest, level = intent.level)
        is VideoPhraseStudyTopIntent.ChangeScene -> changeScene(sceneIndex = intent.index)
        is VideoPhraseStudyTopIntent.ShowLessonList -> showLessonList(idTest = intent.idTest, chapterId = intent.chapterId)
        is VideoPhraseStudyTopIntent.HideLessonList -> hideLessonList()
        is VideoPhraseStudyTopIntent.ChangeLearnMode -> changeLearnMode(mode = intent.mode)
        is VideoPhraseStudyTopIntent.ChangeLearningLevel -> changeLearningLevel(level = intent.level)
        is VideoPhraseStudyTopIntent.SelectLesson -> startLesson(lessonId = intent.lessonId)
        is VideoPhraseStudyTopIntent.ChangeModeReviewFilter -> changeModeReviewFilter(intent)
        is VideoPhraseStudyTopIntent.ChangeReviewActionType -> changeReviewActionType(intent.reviewActionType)
        is VideoPhraseStudyTopIntent.UpdateQuestionStatus ->
            updateQuestionStatus(intent.status, intent.idTest, intent.questionId)
        is VideoPhraseStudyTopIntent.DoQuestionExplanation -> {
            // The explanation needs the test id and the current level from state, so when no state
            // exists yet the intent is dropped and nothing is emitted.
            val studyTopState =
                studyTopState.value ?: return
            // The effect combines the test id and level from the state snapshot with the focused
            // question id carried by the intent.
            _effect.emit(
                Effect.StartExplanation(
                    studyTopState.idTest,
                    studyTopState.currentLearningLevel,
                    intent.focusQuestionId,
                )
            )
        }
        is VideoPhraseStudyTopIntent.DoModeReviewStudy -> {
            // No state is read here: the question id list comes only from the intent and is
            // forwarded as it is.
            _effect.emit(Effect.StartModeReviewStudy(intent.questionIdList))
        }
    }
}
