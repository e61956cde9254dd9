/*
 * Lists the kinds of rows on a word screen, each with an integer code.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

/**
 * rawValue runs from 1 to 8 in declaration order, and no two entries share one.
 */
enum class MyWordRowType(val rawValue: Int) {
    WORD(1),
    CATEGORYONE(2),
    CATEGORYTWO(3),
    MEANING(4),
    POS(5),
    EXAMPLEPHRASE(6),
    EXAMPLEPHRASEJPN(7),
    REMARKS(8)
}
