/*
 * Action that sets one phrase's acquired status; its uid pairs the phrase key with the status, so
 * one phrase moving to different statuses yields distinct uids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * Change acquired status of a phrase
 */
data class MoviePhraseChangeAcquiredStatusAction(
    val uniqueKey: String,
    val acquiredStatus: AcquiredStatusType
) : FluxAction {
    override fun uid(): String {
        return "$uniqueKey:$acquiredStatus"
    }
}
