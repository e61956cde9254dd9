/*
 * Declares the video level check: fetch the check content, then submit the word and phrase answers
 * and receive the skills level result.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult

interface VideoLevelCheckRepository {
    fun getVideoLevelCheck(): Observable<VideoLevelCheckResponse>

    /**
     * Word and phrase answers are sent as two separate lists of the same result type.
     */
    fun sendVideoLevelCheckResult(
        wordResults: List<VideoLevelCheckResult>,
        phraseResults: List<VideoLevelCheckResult>
    ): Observable<EnglishSkillsLevelCheckResponse>
}
