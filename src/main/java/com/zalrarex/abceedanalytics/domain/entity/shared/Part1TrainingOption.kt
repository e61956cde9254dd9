/*
 * Closed, serializable set of Part 1 options: All or OnlyCorrect.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import kotlinx.serialization.Serializable

@Serializable
sealed class Part1TrainingOption: ToeicTrainingOption() {
    @Serializable
    object All : Part1TrainingOption()
    @Serializable
    object OnlyCorrect : Part1TrainingOption()
}
