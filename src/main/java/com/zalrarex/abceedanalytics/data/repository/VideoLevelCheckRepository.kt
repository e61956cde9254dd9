package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult

interface VideoLevelCheckRepository {
    fun getVideoLevelCheck(): o_2<VideoLevelCheckResponse>

    /**
     * Word and phrase results go together in one request. Both lists have the same type, so
     * argument order matters.
     */
    fun sendVideoLevelCheckResult(
        wordResults: List<VideoLevelCheckResult>,
        phraseResults: List<VideoLevelCheckResult>
    ): o_2<EnglishSkillsLevelCheckResponse>
}
