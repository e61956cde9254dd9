/*
 * Lists the four learning modes, and each one carries the string resource that labels it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.R as DesignResources

/** 학습 모드. */
enum class LearningMode(
    val labelResId: Int,
) {
    /**
     * The order of declaration sets each constant's ordinal and the order of entries.
     */
    READING(DesignResources.string.learning_mode_reading),
    KARAOKE(DesignResources.string.learning_mode_karaoke),
    SHADOWING(DesignResources.string.learning_mode_shadowing),
    SPEECH(DesignResources.string.learning_mode_speech),
}
