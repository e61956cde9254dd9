/*
 * Maps the three dictionary search types to raw codes and display labels, with displays giving
 * their display order.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class DictSearchType(val rawValue: String) {
    TOP("top"),
    PHRASE("phrase"),
    EXAMPLE("example");

    fun getDisplayText(context: Context): String {
        return when (this) {
            TOP -> context.getString(R.string.top_to_variety)
            PHRASE -> context.getString(R.string.phrase)
            EXAMPLE -> context.getString(R.string.example)
        }
    }

    companion object {
        /**
         * Holds every entry in declaration order, rebuilt as a new array on each read.
         */
        val displays: Array<DictSearchType>
            get() = arrayOf(TOP, PHRASE, EXAMPLE)
    }
}
