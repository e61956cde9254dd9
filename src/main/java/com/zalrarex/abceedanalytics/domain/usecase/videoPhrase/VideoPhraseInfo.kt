/*
 * Immutable value that groups a phrase test's idTest, current learn mode, latest chapter id,
 * mpdUrl Uri, quality id, current level and a list of LevelInfo entries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.LearnMode

data class VideoPhraseInfo(
    val idTest: String,
    val currentLearnMode: LearnMode,
    val latestChapterId: Int,
    val mpdUrl: Uri,
    val qualityId: Int,
    val currentLevel: PhraseLearningLevel,
    val levelInfoList: List<LevelInfo>
)
