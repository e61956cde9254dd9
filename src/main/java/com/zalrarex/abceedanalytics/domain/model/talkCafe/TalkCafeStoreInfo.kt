/*
 * Immutable store data bundling a staff character with greetings and characters; the free
 * remaining count and drama key may be null.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeStoreInfo(
    val backgroundImageUrl: String,
    val staffCharacter: TalkCafeStaffCharacter,
    val greetingMessages: List<TalkCafeGreetingMessage>,
    val characters: List<TalkCafeCharacter>,
    val freeRemainingCount: Int?,
    val dramaKey: String?,
)
