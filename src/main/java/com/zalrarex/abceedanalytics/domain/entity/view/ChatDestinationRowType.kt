/*
 * Three row types, each with a distinct Int rawValue from 1 to 3.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

enum class ChatDestinationRowType(val rawValue: Int) {
    HEADERTEXT(1),
    CLASSROOM(2),
    TEACHER(3),
}
