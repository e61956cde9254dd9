/*
 * Holds one AI-spoken line: its text, audio URL and lip-motion data; by default it is unfinished
 * and has no reaction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class AiLineResource(
    val id: Int,
    val englishText: String,
    val audioUrl: String,
    val lipMotions: List<LipMotion>,
    val isFinished: Boolean = false,
    val reaction: FreeTalkReaction? = null
)
