/*
 * Three study result steps, declared in order: skill, learning record, result.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

enum class LandingStep {
    ShowSkill,
    ShowLearningRecord,
    ShowResult
}
