/*
 * Builds the bubble maps of a FreetalkResultContract.State from a result resource: AI lines and
 * user lines are split by type, keyed by aiBubbleLocalId, and copied in with both request-version
 * maps reset.
 */
@file:JvmName("FreetalkResultSeedKt")

package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

/** 行 id から bubble の local id を作る。 */
fun aiBubbleLocalId(lineId: Int): String = "result-$lineId"

/**
 * Resource の全行を AiBubble / UserBubble に分けて seed し、
 * learning の State と同じ形に載せる。
 *
 * - AiBubble の再生状態は初期値で seed する。
 * - translationRequestVersions / feedbackRequestVersions は空にする。
 */
fun FreetalkResultContract.State.seedBubblesFrom(
    resource: FreetalkResultResource,
): FreetalkResultContract.State {
    val ai = resource.lines.filterIsInstance<FreetalkResultLine.AiLine>().associate { line ->
        aiBubbleLocalId(line.lineId) to BubbleSub.AiBubble(
            line.englishText,
            line.audioUrl,
            line.lipMotions,
        )
    }
    // User bubbles use the same key scheme in their own map, so equal AI and user ids don't
    // collide; each starts with no feedback.
    val user = resource.lines.filterIsInstance<FreetalkResultLine.UserLine>().associate { line ->
        aiBubbleLocalId(line.lineId) to BubbleSub.UserBubble(
            englishText = line.englishText,
            hasFeedback = line.hasFeedback,
            feedbackState = FeedbackState.None,
        )
    }
    // Only these four fields change; the rest of the receiver's state is kept.
    return copy(
        bubbles = ai,
        translationRequestVersions = emptyMap(),
        userBubbles = user,
        feedbackRequestVersions = emptyMap(),
    )
}
