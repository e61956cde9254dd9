package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

/**
 * 音声フレーズ学習の測定を行う
 */
interface MovieSimplePhraseStudyMeasureUseCase {

}
