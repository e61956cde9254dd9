package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/** 一問一答の問題文を取得要求 */
data class MovieSimplePhraseGetInfoAction(val onePhraseId: Int) : FluxAction
