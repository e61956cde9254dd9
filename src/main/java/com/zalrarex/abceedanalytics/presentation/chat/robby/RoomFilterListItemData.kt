package com.zalrarex.abceedanalytics.presentation.chat.robby

/**
 * One selectable room row in a filter list; rows start unchecked.
 */
data class RoomFilterListItemData(
    val idRoom: String,
    val nameRoom: String,
    val isChecked: Boolean = false
)
