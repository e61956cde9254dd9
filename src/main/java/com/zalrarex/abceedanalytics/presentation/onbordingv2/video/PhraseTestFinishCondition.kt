package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseResource

/**
 * Keeps no state: the caller must add sceneId to alreadyEmittedSceneIds after a true result, or it
 * can be emitted again.
 */
object PhraseTestFinishCondition {

    /**
     * Determines whether the finish of the phrase test should be emitted for the current scene.
     *
     * @param sceneId the current scene id
     * @param currentPositionMs the current playback position in milliseconds
     * @param sceneEndPositionSec the end position of the current scene in seconds
     * @param currentPhrase the current phrase resource (may be null)
     * @param alreadyEmittedSceneIds set of scene ids for which it was already emitted
     * @return true if it should be emitted, false otherwise
     */
    fun shouldEmitFinishPhraseTest(
        sceneId: Int,
        currentPositionMs: Long,
        sceneEndPositionSec: Double,
        currentPhrase: VideoLearningPhraseResource?,
        alreadyEmittedSceneIds: Set<Int>,
    ): Boolean {
        // First guard: never emit twice for the same scene
        if (sceneId in alreadyEmittedSceneIds) return false

        // Second guard: never emit while the current phrase has a question
        if (currentPhrase?.question != null) return false

        // Third guard: do not emit until we reach the end of the scene
        if (currentPositionMs < sceneEndPositionSec * 1000) return false

        // E.g. sceneEndPositionSec 12.5 gives 12500 ms; 12499 returns false and 12500 returns
        // true.
        return true
    }
}
