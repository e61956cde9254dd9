package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

/**
 * Declares no members; it serves only as a type.
 */
interface MoviePhraseStudyUseCase
