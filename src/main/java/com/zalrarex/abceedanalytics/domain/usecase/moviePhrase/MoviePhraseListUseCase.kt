package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

/**
 * 映画リストのユースケース
 */
interface MoviePhraseListUseCase
