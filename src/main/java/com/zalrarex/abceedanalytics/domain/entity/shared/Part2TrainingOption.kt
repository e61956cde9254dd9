/*
 * Closed, serializable set of Part 2 options: All or OnlyQuestionText.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import kotlinx.serialization.Serializable

@Serializable
sealed class Part2TrainingOption: ToeicTrainingOption() {
    @Serializable
    object All : Part2TrainingOption()
    @Serializable
    object OnlyQuestionText : Part2TrainingOption()
}
