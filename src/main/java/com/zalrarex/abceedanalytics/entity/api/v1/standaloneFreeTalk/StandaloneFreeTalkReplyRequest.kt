/*
 * Carries an optional finished flag that stays null unless the caller passes a value.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkReplyRequest(
    val is_finished: Boolean? = null
)
