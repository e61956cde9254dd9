/*
 * Orders items by each Pair's second element, taken as a Number and cut to Int. For example, (x,
 * 3.9) ranks equal to (y, 3).
 */
package com.zalrarex.abceedanalytics.data.repository

class DailyStudyTimesGraphComparator<T>: Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return ((a as Pair<*, *>).second as Number).toInt().compareTo(((b as Pair<*, *>).second as Number).toInt())
    }
}
