/*
 * Formats a Period as Japanese-style or English text, including only the components whose flag bit
 * is set and whose value is non-zero.
 */
package com.zalrarex.abceedanalytics.utils

import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import java.time.Period
import java.util.Locale

fun Period.toDisplayString(
    // デフォルトは、年（0x40）、月（0x20）、日（0x10） の表示
    flag: Int = 0x70,
    locale: Locale = Locale.getDefault()
): String {
    val year = (flag and 0x40).toBoolean()
    val month = (flag and 0x20).toBoolean()
    val day = (flag and 0x10).toBoolean()
    // Chinese locales also take the Japanese branch, because Locale.TAIWAN's language is "zh".
    // With the default flag, 1 year, 2 months and 0 days gives "1年2ヶ月" here and "1 years 2 months"
    // otherwise; a period that is all zero gives an empty string.
    return if (locale.language == Locale.JAPANESE.language || locale.language == Locale.TAIWAN.language) {
        listOfNotNull(
            "${this.years}年".takeIf { year && this.years != 0 },
            "${this.months}ヶ月".takeIf { month && this.months != 0 },
            "${this.days}日".takeIf { day && this.days != 0 })
            .joinToString("")
    } else {
        listOfNotNull(
            "${this.years} years".takeIf { year && this.years != 0 },
            "${this.months} months".takeIf { month && this.months != 0 },
            "${this.days} days".takeIf { day && this.days != 0 })
            .joinToString(" ")
    }
}
