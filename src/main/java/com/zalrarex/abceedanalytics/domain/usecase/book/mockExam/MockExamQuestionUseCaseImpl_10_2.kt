package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import kotlin.jvm.internal.Ref

/** @param acc reference to acc in the parent function. */
fun countElapsedTick(acc: Ref.IntRef): (Long) -> Int = {_: Long ->
    acc.element++
    acc.element
}
