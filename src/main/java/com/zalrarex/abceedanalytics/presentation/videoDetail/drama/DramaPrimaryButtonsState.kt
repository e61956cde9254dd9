/*
 * Holds the drama detail's episode rows and optional phrase-learning season info together for the
 * primary buttons.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningSeasonInfo

data class DramaPrimaryButtonsState(
    val episodeViewDataList: List<EpisodeViewData>,
    val phraseLearningSeasonInfo: PhraseLearningSeasonInfo?,
)
