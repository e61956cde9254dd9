/*
 * Enumerates six row layouts with integer codes one through six.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AccountInfoRowType(val rawValue: Int) {
    LEFTTEXT(1),
    NONSELECT_LEFTTEXT(2),
    CENTERTEXT(3),
    HEADERTEXT(4),
    LANGINFO(5),
    NONSELECT_CENTERTEXT(6)
}
