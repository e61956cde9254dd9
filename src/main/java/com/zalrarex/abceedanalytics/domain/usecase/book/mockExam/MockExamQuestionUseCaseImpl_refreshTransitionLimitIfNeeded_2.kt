/*
 * Treats two contents as equal when question_title matches, ignoring every other field.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content

fun refreshTransitionLimitSameQuestionTitle(): (Content, Content) -> Boolean = {item1:Content, item2:Content ->
    item1.question_title == item2.question_title
}
