/*
 * Sends an OnSelectTalkCafe intent to the talk cafe promotion view model. It is packaged as a
 * no-argument function so it can be passed as a callback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionContract

/**
 * TalkCafe 選択時のアクション
 */
class SelectTalkCafeAction(
    private val fragment: MoviePhraseFullScreenFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.talkCafePromotionVm.handleIntent(
            TalkCafePromotionContract.Intent.OnSelectTalkCafe,
        )
    }
}
