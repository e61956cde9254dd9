/*
 * Screens that offer narrowing down, keyed by integer raw values. No entry uses the value 5.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class NarrowDownScreenType(val rawValue: Int) {
    AUDIO(1), MARKSHEET_RESULT(2),
    CONTENTS_HORIZONTAL(3), CONTENTS_WORD(4), CONTENTS_NARROWDOWN(6), CONTENTS_STUDYSETTING(7),
    QUESTION_HISTORY(8), SAKUIN(9), INTEGRATED_MODE_REVIEW(10)
}
