/*
 * Negates its input, so when used as a filter only false values pass.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun switchToSecondSectionKeepFalse(): (Boolean) -> Boolean = {it:Boolean -> !it}
