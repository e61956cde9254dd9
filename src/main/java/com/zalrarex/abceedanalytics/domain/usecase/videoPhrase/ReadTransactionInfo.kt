/*
 * Returns the video repository's latest phrase-study transaction info, passing its nullable result
 * through unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo

internal suspend fun VideoPhraseStudyResultUseCaseImpl.readTransactionInfo(): PhraseStudyTransactionInfo? {
    return videoRep.readVideoPhraseLatestTransactionInfo()
}
