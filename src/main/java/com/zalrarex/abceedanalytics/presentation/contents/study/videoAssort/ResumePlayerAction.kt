/*
 * Resumes playback by setting the fragment's player to play when ready.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

class ResumePlayerAction(
    private val fragment: VideoAssortFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.player.setPlayWhenReady(true)
    }
}
