/*
 * Enumerates two screen kinds, each tied to a fixed integer code.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class ABUnlimitedScreenType(val rawValue: Int) {
    MONTHLY(11),
    AMOUNT(21)
}
