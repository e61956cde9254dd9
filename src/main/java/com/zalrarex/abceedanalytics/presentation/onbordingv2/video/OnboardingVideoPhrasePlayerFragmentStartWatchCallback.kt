/*
 * Acts as the no-argument callback given to setPlayerEndPosition when playback should run to the
 * scene end, keeping the scene and phrase captured at that moment.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningSceneResource

internal class OnboardingVideoPhrasePlayerFragmentStartWatchCallback(
    private val fragment: OnboardingVideoPhrasePlayerFragment,
    private val scene: VideoLearningSceneResource,
    private val currentPhrase: VideoLearningPhraseResource
) : Function0<Unit> {
    /**
     * When the callback runs, it reports the scene end in milliseconds as the time for the
     * finish-test check.
     */
    override operator fun invoke() {
        fragment.emitFinishPhraseTestIfNeeded(
            scene,
            currentPhrase,
            (scene.end_position * 1000).toLong()
        )
    }
}
