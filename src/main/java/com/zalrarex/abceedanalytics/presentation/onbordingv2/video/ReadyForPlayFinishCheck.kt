package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningSceneResource

/**
 * Invoked as a callback. Runs the finish check for the scene it was constructed with.
 */
internal class ReadyForPlayFinishCheck(
    private val fragment: OnboardingVideoPhrasePlayerFragment,
    private val scene: VideoLearningSceneResource,
) : () -> Unit {

    override fun invoke() {
        // Checks the phrase test as if playback had reached the scene's end position
        fragment.emitFinishPhraseTestIfNeeded(
            scene,
            scene.phrases.getOrNull(fragment.playerVm.currentPhraseNumber.value ?: -1),
            (scene.end_position * 1000).toLong(),
        )
    }
}
