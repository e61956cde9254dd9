/*
 * Holds one mutable account-settings row: its texts, kind, language and selection state, all with
 * defaults.
 */
package com.zalrarex.abceedanalytics.domain.value

data class AccountInfoRowV2(var leftText: String = "", var rightText: String = "",
                            var infoType: AccountInfoRowTypeV2 = AccountInfoRowTypeV2.ACCOUNTREGISTERINTRO,
                            val langType: ContentsLangType = ContentsLangType.JP,
                            var isSelected: Boolean = false)
