/*
 * Maps every tick, whatever its value, to the constant 1.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun tickToOne(): (Long) -> Int = {_: Long -> 1}
