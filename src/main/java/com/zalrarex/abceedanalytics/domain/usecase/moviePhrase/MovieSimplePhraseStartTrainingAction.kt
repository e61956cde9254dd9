package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 音声フレーズ学習の開始アクション
 * @param phraseId フレーズid
 * @param idBook bookのid
 */
data class MovieSimplePhraseStartTrainingAction(
    val phraseId: Int,
    val idBook: String?
): FluxAction
