/*
 * Immutable holder for one staff character; data-class equality compares all five fields.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeStaffCharacter(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val imageFolderUrl: String,
)
