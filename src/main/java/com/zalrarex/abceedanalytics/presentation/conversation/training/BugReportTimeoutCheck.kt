/*
 * Waits for a bug report response to clear a shared lock flag, then shows either a thank-you or a
 * failure message in the training fragment. BugReportResultObserver shares the same lock and error
 * flags: it clears the lock and may set the error flag, while this class only reads the lock and
 * may also set the error flag. The wait lasts only as long as the lock stays true, and a wait that
 * runs out counts as an error.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class BugReportTimeoutCheck(
    private val lock: Ref.BooleanRef,
    private val fragment: ConversationTrainingFragment,
    private val isError: Ref.BooleanRef,
    private val localContext: Context
) {
    /**
     * The body touches views after suspending, so it must resume on the main thread.
     */
    internal suspend fun waitForBugReport() {
        // Poll up to 101 times, 20 ms apart, until the report response releases the lock
        for (i in 0..100) {
            delay(20)
            // Checking after each delay means that even a lock that is already false costs one 20
            // ms pause.
            if (!lock.element) {
                break
            }
        }
        // A lock that is still true after the loop means no matching response came within roughly
        // 101 × 20 = 2020 ms, so the timeout is logged and counted as an error.
        if (lock.element) {
            fragment.presenter.opLog("Bug report API timed out.")
            isError.element = true
        }
        // The message frame is shown in both outcomes; only the icon, tint and title differ
        // between them.
        fragment.showProgress(false)
        fragment.binding.fragmentConversationTrainingMessageFrame.visibility = View.VISIBLE
        if (!isError.element) {
            fragment.binding.fragmentConversationTrainingMessageIcon.setImageDrawable(
                ResourcesCompat.getDrawable(fragment.resources, R.drawable.round_check_circle_filled_white_48, null)
            )
            fragment.binding.fragmentConversationTrainingMessageIcon.imageTintList =
                ColorStateList.valueOf(localContext.getColor(R.color.darkerGreenColor))
            fragment.binding.fragmentConversationTrainingMessageTitle.text =
                fragment.resources.getString(R.string.bug_report_thanks_title)
            // On success the report button is hidden and its listener removed, so this screen
            // offers no second report.
            fragment.binding.fragmentConversationTrainingReportBtn.visibility = View.GONE
            fragment.binding.fragmentConversationTrainingReportBtn.setOnClickListener(null)
        } else {
            // On failure the report button keeps its visibility and click listener, leaving it as
            // it was before the wait.
            fragment.binding.fragmentConversationTrainingMessageIcon.setImageDrawable(
                ResourcesCompat.getDrawable(fragment.resources, R.drawable.round_error_filled_white_48, null)
            )
            fragment.binding.fragmentConversationTrainingMessageIcon.imageTintList =
                ColorStateList.valueOf(localContext.getColor(R.color.warningColor))
            fragment.binding.fragmentConversationTrainingMessageTitle.text =
                fragment.resources.getString(R.string.bug_report_fail_title)
        }
        // The same apology description is shown for both success and failure.
        fragment.binding.fragmentConversationTrainingMessageDescription.text =
            fragment.resources.getString(R.string.bug_report_apology_desc)
    }
}
