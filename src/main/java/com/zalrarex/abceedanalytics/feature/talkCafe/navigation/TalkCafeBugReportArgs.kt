/*
 * Carries the target of a talk cafe bug report between screens: toIntent writes the id and the
 * enum name as extras, and the two from overloads read them back from an Intent or
 * SavedStateHandle through one parse step that returns null on invalid input.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.talkCafe.bugReport.TalkCafeBugReportActivity

internal data class TalkCafeBugReportArgs(
    val targetId: Int,
    val target: BugReportTarget,
) {
    fun toIntent(context: Context): Intent =
        Intent(context, TalkCafeBugReportActivity::class.java)
            .putExtra(TalkCafeArgKeys.REPORT_TARGET_ID, targetId)
            .putExtra(TalkCafeArgKeys.REPORT_TARGET, target.name)

    companion object {
        // A missing id extra reads as 0, which parse rejects.
        fun from(intent: Intent): TalkCafeBugReportArgs? =
            parse(
                targetId = intent.getIntExtra(TalkCafeArgKeys.REPORT_TARGET_ID, 0),
                targetName = intent.getStringExtra(TalkCafeArgKeys.REPORT_TARGET),
            )

        fun from(savedStateHandle: SavedStateHandle): TalkCafeBugReportArgs? =
            parse(
                targetId = savedStateHandle.savedStateInt(TalkCafeArgKeys.REPORT_TARGET_ID),
                targetName = savedStateHandle.string(TalkCafeArgKeys.REPORT_TARGET),
            )

        private fun parse(
            targetId: Int,
            targetName: String?,
        ): TalkCafeBugReportArgs? {
            // Ids of 0 or below, and an absent target name, yield null.
            if (targetId <= 0 || targetName == null) return null
            // Matches the exact enum name written by toIntent; an unknown name yields null.
            val target = BugReportTarget.entries.firstOrNull { it.name == targetName } ?: return null
            return TalkCafeBugReportArgs(targetId, target)
        }
    }
}
