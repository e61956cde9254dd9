package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * オンボードを終了
 */
class MoviePhraseFinishOnboardAction : FluxAction {
}
