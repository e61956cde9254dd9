/*
 * Flux action carrying the favorite flag to apply to a video.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ToggleFavoriteVideoAction(
    val isFavorite: Boolean
) : FluxAction
