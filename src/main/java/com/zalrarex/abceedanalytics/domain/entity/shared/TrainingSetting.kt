/*
 * Mutable training state that kotlinx.serialization can encode: an on/off flag, the chosen
 * Training and its TOEIC option.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.api.user.Training
import kotlinx.serialization.Serializable

@Serializable
data class TrainingSetting (
    var isTraining:Boolean = false,
    var selectedTraining: Training? = null,
    var toeicTrainingOption: ToeicTrainingOption? = null
)
