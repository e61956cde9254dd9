/*
 * Carries optional task settings, each defaulting to null, so an absent setting stays distinct
 * from false or zero.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

data class AudioRecognitionTaskInfo(
    val ai_corrections: Boolean? = null,
    val ai_evaluation: Boolean? = null,
    val achievement_criteria: String? = null,
    val max_word_count: Int? = null,
    val min_word_count: Int? = null,
    val allow_multiple_try: Int? = null
) : Serializable
