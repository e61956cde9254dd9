/*
 * Three phoneme test kinds with lowercase string raw values. Each kind has a fixed display order
 * and a localized name read from Android string resources through a Context that the caller
 * supplies.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class PhonemeTestType(val rawValue: String) {
    BUSINESS("business"),
    HOUSEHOLD("household"),
    SCHOOL("school");

    companion object {
        /**
         * Builds a new list on each access, in the same order the constants are declared.
         */
        val displaySortedList: List<PhonemeTestType>
            get() = listOf(BUSINESS, HOUSEHOLD, SCHOOL)
    }

    /**
     * Needs the caller's Context to resolve the string resource that matches each kind.
     */
    fun getDisplayText(context: Context): String {
        return when (this) {
            BUSINESS -> context.getString(R.string.test_name_phoneme_business)
            HOUSEHOLD -> context.getString(R.string.test_name_phoneme_household)
            SCHOOL -> context.getString(R.string.test_name_phoneme_school)
            else -> ""
        }
    }
}
