/*
 * Action carrying the learning level chosen on the video top screen.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel

data class VideoTopChangeLevelAction(val selectedLevel: VideoLearningLevel) : FluxAction
