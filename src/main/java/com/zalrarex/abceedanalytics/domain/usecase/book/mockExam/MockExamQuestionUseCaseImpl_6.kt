/*
 * Compares two contents only by question_title, so equal titles count as the same item.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content

fun hasSameQuestionTitle(): (Content, Content) -> Boolean = {item1:Content, item2:Content ->
    item1.question_title == item2.question_title
}
