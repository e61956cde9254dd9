/*
 * Lists analysis time ranges with raw names and short labels.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AnalyzeRangeType(val rawValue: String) {
    ONEWEEK("OneWeek"),
    ONEMONTH("OneMonth"),
    THREEMONTH("ThreeMonth"),
    ONEYEAR("OneYear");

    fun getDisplayText(): String {
        return when(this){
            ONEWEEK -> "1W"
            ONEMONTH -> "1M"
            THREEMONTH -> "3M"
            ONEYEAR -> "1Y"
        }
    }
    companion object {
        /**
         * Returns a new array on each call, in display order with the shortest range first.
         */
        fun getDisplays(): Array<AnalyzeRangeType>{
            return arrayOf(ONEWEEK, ONEMONTH, THREEMONTH, ONEYEAR)
        }
    }
}
