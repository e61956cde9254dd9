/*
 * Immutable row for a user filter list; rows start unchecked by default.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

data class UserFilterListItemData(
    val idUser: String,
    val nameUser: String,
    val userImgUrl: String?,
    val bgColor: String,
    val isChecked: Boolean = false
)
