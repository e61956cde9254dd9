/*
 * Defines the five pin levels in order, each with a numeric code and a string resource for its
 * label. fromValue turns a stored code back into a level and falls back to Beginner for any code
 * it does not know.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import com.zalrarex.abceedanalytics.feature.R as FeatureResources

enum class PhraseLearningPinLevel(
    val value: Int,
    val labelResId: Int,
) {
    Beginner(0, FeatureResources.string.video_phrase_pin_level_beginner),
    Elementary(1, FeatureResources.string.video_phrase_pin_level_elementary),
    Intermediate(2, FeatureResources.string.video_phrase_pin_level_intermediate),
    Advanced(3, FeatureResources.string.video_phrase_pin_level_advanced),
    Expert(4, FeatureResources.string.video_phrase_pin_level_expert),
    ;

    companion object {
        fun fromValue(value: Int): PhraseLearningPinLevel {
            // Returns the first entry whose code matches. An unknown code such as 7 or -1 becomes
            // Beginner instead of throwing.
            return entries.firstOrNull { it.value == value } ?: Beginner
        }
    }
}
