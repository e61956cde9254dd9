/*
 * Pairs video phrase info with chapter lists grouped by learning level.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class VideoPhrasePrepareResult(
    val videoPhraseInfo: VideoPhraseInfo,
    val levelToVideoPhraseChapterInfoList: Map<PhraseLearningLevel, List<VideoPhraseChapterInfo>>
) {
    /**
     * Looks up the list on every read; getValue throws NoSuchElementException if the map has no
     * entry for videoPhraseInfo.currentLevel.
     */
    val videoPhraseChapterInfoList: List<VideoPhraseChapterInfo>
        get() = levelToVideoPhraseChapterInfoList.getValue(videoPhraseInfo.currentLevel)
}
