package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

/**
 * Intents of the free-talk learning phase.
 */
sealed interface FreeTalkLearningIntent {

    /** User asked to close the screen. */
    object RequestClose : FreeTalkLearningIntent

    /** User confirmed closing. */
    object ConfirmClose : FreeTalkLearningIntent

    /** User dismissed the close dialog. */
    object DismissCloseDialog : FreeTalkLearningIntent

    /** Load the situation. */
    object LoadSituation : FreeTalkLearningIntent

    /** Retry loading the skeleton. */
    object RetrySkeleton : FreeTalkLearningIntent

    /** Show or hide the task list. */
    object ToggleTaskList : FreeTalkLearningIntent

    /** Toggle the finish mode. */
    object ToggleFinishMode : FreeTalkLearningIntent

    /** Dismiss the scoring error. */
    object DismissScoringError : FreeTalkLearningIntent

    /** Dismiss the transcription error. */
    object DismissTranscribeError : FreeTalkLearningIntent

    // ── Speech bubble ──────────────────────────────────────────────────────

    data class Replay(val bubbleLocalId: String) : FreeTalkLearningIntent

    /** Show the translation for this bubble. */
    data class Translate(val bubbleLocalId: String) : FreeTalkLearningIntent

    /** Show the feedback for this bubble. */
    data class Feedback(val bubbleLocalId: String) : FreeTalkLearningIntent

    /** Show a hint for this bubble. */
    data class Hint(val bubbleLocalId: String) : FreeTalkLearningIntent

    // ── Reactions ──────────────────────────────────────────────────────────
    /** A reaction was tapped on an AI bubble. */
    data class AiReactionTapped(val bubbleLocalId: String, val reaction: FreeTalkReaction) : FreeTalkLearningIntent

    // ── AI voice / retry ──────────────────────────────────────────────────
    /** The AI bubble's playback ended. */
    data class AiPlaybackEnded(val bubbleLocalId: String) : FreeTalkLearningIntent

    /** Request the AI reply. */
    object AiReply : FreeTalkLearningIntent

    /** The AI bubble's playback failed. */
    data class AiPlaybackError(val bubbleLocalId: String) : FreeTalkLearningIntent

    /** Retry the AI reply for this bubble. */
    data class RetryAiReply(val bubbleLocalId: String) : FreeTalkLearningIntent

    /** Start scoring. */
    object Scoring : FreeTalkLearningIntent

    /** The completion animation finished. */
    object CompletionAnimationFinished : FreeTalkLearningIntent

    /** Open the scoring result. */
    object OpenScoringResult : FreeTalkLearningIntent

    /** A reaction was tapped on a feedback bubble. */
    data class FeedbackReactionTapped(val bubbleLocalId: String, val reaction: FreeTalkReaction) : FreeTalkLearningIntent
}
