package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/** 一問一答のレコメンド問題を取得要求 */
class MovieSimplePhraseGetRecommendAction : FluxAction
