package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 音声フレーズ学習の再開アクション
 */
class MovieSimplePhraseResumeTrainingAction: FluxAction
