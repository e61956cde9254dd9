/*
 * Implements VideoLevelCheckRepository by passing straight through to VideosApi. The two answer
 * lists are combined into one request object before posting.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.VideosApi
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResultRequest

class VideoLevelCheckRepositoryImpl(
    private val videosApi: VideosApi
) : VideoLevelCheckRepository {

    override fun getVideoLevelCheck(): Observable<VideoLevelCheckResponse> {
        return videosApi.getVideoLevelCheck()
    }

    override fun sendVideoLevelCheckResult(
        wordResults: List<VideoLevelCheckResult>,
        phraseResults: List<VideoLevelCheckResult>
    ): Observable<EnglishSkillsLevelCheckResponse> {
        // wordResults fill word_questions and phraseResults fill phrase_questions; either list may
        // be empty and is sent as given.
        return videosApi.postVideoLevelCheckResult(
            VideoLevelCheckResultRequest(word_questions = wordResults, phrase_questions = phraseResults)
        )
    }
}
