/*
 * Holds talk content shown with a greeting; subtitle may be absent.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeGreetingTalkContent(
    val thumbnailImageUrl: String,
    val title: String,
    val subTitle: String?
)
