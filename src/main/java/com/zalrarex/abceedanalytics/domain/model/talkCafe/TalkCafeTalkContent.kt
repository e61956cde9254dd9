/*
 * Immutable description of one talk content item; its type and subtitle may be null.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeTalkContent(
    val type: TalkCafeTalkContentType?,
    val id: String,
    val title: String,
    val thumbnailImageUrl: String,
    val subTitle: String?,
)
