package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/** 一問一答の問題文リストを取得要求 */
data class MovieSimplePhraseGetListAction(val idBook: String?) : FluxAction
