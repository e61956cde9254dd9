/*
 * Effects the free-talk learning screen sends out for its host to carry out: closing the screen,
 * moving to the scoring result for a conversation id, playing, stopping or rewinding bubble audio
 * by local bubble id, and opening a bug report.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget

sealed interface FreeTalkLearningEffect {
    object Finish : FreeTalkLearningEffect

    /**
     * scoring 결과 화면으로 이동 — 라우트 인자(conversationId)만 싣는다.
     */
    data class NavigateToScoringResult(val conversationId: Int) : FreeTalkLearningEffect
    /**
     * Bubbles are identified by their local id here, not their server id.
     */
    data class PlayBubble(
        val bubbleLocalId: String,
        val audioUrl: String,
    ) : FreeTalkLearningEffect
    object StopPlayback : FreeTalkLearningEffect
    /**
     * 버블 오디오를 position 0 으로 되감는다.
     */
    data class SeekBubbleToZero(val bubbleLocalId: String) : FreeTalkLearningEffect

    data class OpenBugReport(
        val targetId: Int,
        val target: BugReportTarget,
    ) : FreeTalkLearningEffect
}
