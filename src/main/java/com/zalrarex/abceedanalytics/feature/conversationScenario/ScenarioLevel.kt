/*
 * Maps a level string from the API to an enum entry by comparing it with each entry's label,
 * resolved through the given context's string resources.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario

import android.content.Context
import androidx.annotation.StringRes
import com.zalrarex.abceedanalytics.feature.R

enum class ScenarioLevel(@StringRes val labelResId: Int) {
    Beginner(R.string.conversation_level_beginner),
    Intermediate(R.string.conversation_level_intermediate),
    Advanced(R.string.conversation_level_advanced),
    Expert(R.string.conversation_level_expert);

    companion object {
        /**
         * Returns null when no label matches. A match needs the value to equal the resolved label
         * text exactly, so the result depends on which resources the context resolves.
         */
        fun fromApiValue(context: Context, value: String): ScenarioLevel? {
            return entries.firstOrNull { context.getString(it.labelResId) == value }
        }
    }
}
