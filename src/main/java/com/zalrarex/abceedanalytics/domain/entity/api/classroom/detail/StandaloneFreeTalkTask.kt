/*
 * Holds a free-talk task's situation id, original flag and raw difficulty string, which becomes a
 * typed difficulty when read.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

import java.io.Serializable

@kotlinx.serialization.Serializable
data class StandaloneFreeTalkTask(
    val situation_id: Int,
    val is_original: Boolean,
    val english_difficulty: String,
) : Serializable {
    /**
     * Recomputed on each get from english_difficulty; nullable because fromApiValue may return
     * null.
     */
    val englishDifficulty: FreeTalkEnglishDifficulty?
        get() = FreeTalkEnglishDifficulty.fromApiValue(english_difficulty)
}
