/*
 * Holds immutable UiState data for a video phrase study result: scene and lesson ids, nested
 * question, explanation and skill states, lock and visibility flags, and an ordered landing step
 * list. Derived flags read the step at landingStepIndex, and nextLandingStep finds the step after
 * a given one in the same list.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.mvi.UiState

data class VideoPhraseStudyResultState(
    val idTest: String = "",
    val learnMode: LearnMode = LearnMode.Master,
    val level: PhraseLearningLevel = PhraseLearningLevel.Beginner,
    val sceneId: Int = -1,
    val lessonId: Int = -1,
    val sceneName: String? = null,
    val nextLessonSceneId: Int? = null,
    val nextLessonId: Int? = null,
    val questionListState: QuestionListState = QuestionListState(),
    val explanationState: ExplanationPagerState = ExplanationPagerState(),
    val englishSkillState: EnglishSkillState? = null,
    val isLoading: Boolean = true,
    val isExplanationVisible: Boolean = false,
    val isNextSceneLocked: Boolean = false,
    val isNextLessonLocked: Boolean = false,

    val landingStepIndex: Int = 0,
    val landingStepList: List<LandingStep> = listOf(LandingStep.ShowSkill),
    val trailingQuestionIdList: List<Int>? = null,
    val learningSetting: LearningSetting = LearningSetting()
) : UiState {
    /**
     * Throws IndexOutOfBoundsException when landingStepIndex is outside landingStepList, e.g.
     * index 1 with the default one-item list.
     */
    val currentLandingStep: LandingStep
        get() = this.landingStepList[this.landingStepIndex]

    val hasNextLesson: Boolean
        get() = this.nextLessonId != null

    val hasTrailingQuestion: Boolean
        get() = !this.trailingQuestionIdList.isNullOrEmpty()

    val isLearningRecordVisible: Boolean
        get() = this.currentLandingStep == LandingStep.ShowLearningRecord

    /**
     * Stays false while nextLessonSceneId is null, even though sceneId defaults to -1.
     */
    val isNextLessonInSameScene: Boolean
        get() = this.nextLessonSceneId != null && this.nextLessonSceneId == this.sceneId

    val isSkillDialogVisible: Boolean
        get() = this.currentLandingStep == LandingStep.ShowSkill

    override val stateDescription: String
        get() = "${this.idTest}:${this.sceneName}:${this.currentLandingStep}:${this.explanationState.currentQuestionIndex}"

    fun nextLandingStep(step: LandingStep): LandingStep? {
        // indexOf gives -1 for an absent step, so next becomes 0 and yields null; for the last
        // step getOrNull returns null, e.g. ShowSkill in the default list gives index 1, null.
        return this.landingStepList.indexOf(step).plus(1).let { next ->
            if (next < 1) {
                null
            } else {
                this.landingStepList.getOrNull(next)
            }
        }
    }
}
