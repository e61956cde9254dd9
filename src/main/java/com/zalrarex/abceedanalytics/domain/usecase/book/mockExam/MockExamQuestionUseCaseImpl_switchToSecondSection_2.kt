/*
 * Identity on Boolean, so when used as a filter only true passes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun switchToSecondSectionKeepTrue(): (Boolean) -> Boolean = {it:Boolean -> it}
