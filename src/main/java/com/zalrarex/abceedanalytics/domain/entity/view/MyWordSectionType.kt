/*
 * Names four kinds of word-screen section, coded 1 to 4 in declaration order.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

enum class MyWordSectionType(val rawValue: Int) {
    WORD(1),
    CATEGORY(2),
    MEANING(3),
    ADDNEWMEANING(4)
}
