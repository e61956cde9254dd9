/*
 * Takes a Boolean, discards it and produces Unit.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun refreshTransitionLimitIgnoreBoolean(): (Boolean) -> Unit = {it:Boolean -> Unit}
