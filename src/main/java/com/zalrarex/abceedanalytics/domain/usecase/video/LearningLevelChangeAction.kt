/*
 * A FluxAction wrapping one VideoLearningLevel, whose uid() is overridden to return that level's
 * toString() text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel

internal data class LearningLevelChangeAction(val level: VideoLearningLevel) : FluxAction {

    override fun uid() = level.toString()
}
