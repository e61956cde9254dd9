package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * リピーティングのスキップ時間を設定するアクション
 */
class MovieSimplePhraseSetRepeatingSkipTimeAction: FluxAction
