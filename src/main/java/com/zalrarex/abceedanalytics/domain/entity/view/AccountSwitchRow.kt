/*
 * Pairs an optional AccountInfo with a mutable selection flag, both defaulted.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo

data class AccountSwitchRow(
    var accountInfo: AccountInfo? = null,
    var isSelected: Boolean = false
)
