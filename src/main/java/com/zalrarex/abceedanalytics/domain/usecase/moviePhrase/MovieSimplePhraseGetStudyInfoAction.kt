package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/** 一問一答トレーニング画面に必要な情報取得要求 */
data class MovieSimplePhraseGetStudyInfoAction(val onePhraseId: Int, val idBook: String? = null) : FluxAction
