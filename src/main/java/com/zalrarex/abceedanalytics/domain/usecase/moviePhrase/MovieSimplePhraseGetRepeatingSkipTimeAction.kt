package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/** 一問一答の反復練習スキップ設定を取得要求 */
class MovieSimplePhraseGetRepeatingSkipTimeAction : FluxAction
