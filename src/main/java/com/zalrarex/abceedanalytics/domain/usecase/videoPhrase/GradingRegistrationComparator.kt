/*
 * Orders Pair elements by their first value, which must be an Int; other element types throw
 * ClassCastException.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

/**
 * Pairの先頭(Int)の昇順で並べる
 */
class GradingRegistrationComparator<T> :
    Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val o1 = a as Pair<*, *>
        val o2 = b as Pair<*, *>

        return compareValues(o1.first as Int, o2.first as Int)
    }
}
