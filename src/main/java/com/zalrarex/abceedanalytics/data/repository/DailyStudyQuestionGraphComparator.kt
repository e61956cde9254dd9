/*
 * Orders items by the second element of each Pair, read as a Number and truncated to Int. Items
 * must be Pairs with numeric second values, or the casts throw.
 */
package com.zalrarex.abceedanalytics.data.repository

class DailyStudyQuestionGraphComparator<T>: Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return ((a as Pair<*, *>).second as Number).toInt().compareTo(((b as Pair<*, *>).second as Number).toInt())
    }
}
