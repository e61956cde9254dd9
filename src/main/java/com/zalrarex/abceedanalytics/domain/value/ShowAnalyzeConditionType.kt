/*
 * Conditions for showing analysis, keyed by the integer rowValue. The enum supports lookup from
 * that integer, a fixed display order, and localized labels from Android string resources.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class ShowAnalyzeConditionType(val rowValue: Int) {
    ALWAYS(1),
    ON_WRONG_ANSWER(2),
    IGNORE(3);

    companion object {
        /**
         * Built once from entries, so each rowValue from 1 to 3 has exactly one key.
         */
        private val valueToType: Map<Int, ShowAnalyzeConditionType> =
            entries.associateBy { it.rowValue }

        val types: List<ShowAnalyzeConditionType>
            get() = listOf(ALWAYS, ON_WRONG_ANSWER, IGNORE)

        /**
         * Overloads the enum's built-in valueOf(String) by taking an Int instead. getValue throws
         * NoSuchElementException for any value other than 1, 2 or 3.
         */
        fun valueOf(value: Int): ShowAnalyzeConditionType {
            return valueToType.getValue(value)
        }
    }

    /**
     * Resolves a string resource through the caller's Context, so it needs a live Context.
     */
    fun getDisplayText(context: Context): String {
        return when (this) {
            ALWAYS -> context.getString(R.string.fragment_users_analyzecondition_always)
            ON_WRONG_ANSWER -> context.getString(R.string.fragment_users_analyzecondition_incorrect)
            IGNORE -> context.getString(R.string.fragment_users_analyzecondition_noshow)
        }
    }
}
