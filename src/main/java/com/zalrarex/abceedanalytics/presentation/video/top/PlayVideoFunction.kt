/*
 * Adapts the fragment's playVideo as a function on FeatureDirectPlay.Play, returning whatever
 * Boolean playVideo reports.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.domain.usecase.video.FeatureDirectPlay

internal class PlayVideoFunction(private val fragment: VideoTopContentsFragment) :
    (FeatureDirectPlay.Play) -> Boolean {
    override fun invoke(play: FeatureDirectPlay.Play): Boolean = fragment.playVideo(play)
}
