/*
 * Holds one account info row: two texts, a row type, a link and a selection flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowType
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType

/**
 * Every field has a default, so no arguments are needed; only langType is read-only.
 */
data class AccountInfoRow(
    var leftText: String = "",
    var rightText: String = "",
    var infoType: AccountInfoRowType = AccountInfoRowType.LEFTTEXT,
    var linkUrl: String = "",
    val langType: ContentsLangType = ContentsLangType.JP,
    var isSelected: Boolean = false
)
