/*
 * Flux action carrying the list position of the episode to toggle.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ToggleEpisodeAction(
    val position: Int
) : FluxAction
