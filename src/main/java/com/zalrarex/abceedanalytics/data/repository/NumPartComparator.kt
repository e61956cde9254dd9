/*
 * Orders MyWord objects by ascending num_part, and compareValues places any null part before all
 * others.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord

class NumPartComparator : Comparator<MyWord> {

    override fun compare(a: MyWord, b: MyWord): Int = compareValues(a.num_part, b.num_part)
}
