/*
 * Models one conversation line as either an AI line, with audio, lip motions and an optional
 * reaction, or a user line flagged for feedback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion

/**
 * 결과 화면에 표시할 한 줄.
 */
sealed interface FreetalkResultLine {
    /**
     * Declared on the interface so code can read the id and text of any line without matching on
     * its variant.
     */
    val lineId: Int
    val englishText: String

    /** AI 가 발화한 line. */
    data class AiLine(
        override val lineId: Int,
        override val englishText: String,
        val audioUrl: String,
        val lipMotions: List<LipMotion>,
        val reaction: FreeTalkReaction? = null,
    ) : FreetalkResultLine

    /**
     * 사용자가 발화한 line.
     */
    data class UserLine(
        override val lineId: Int,
        override val englishText: String,
        val hasFeedback: Boolean,
    ) : FreetalkResultLine
}
