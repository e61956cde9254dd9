package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Change audio language of media
 */
data class MoviePhraseChangeAudioLanguageAction(
    val languageType: AudioLanguageType
) : FluxAction
