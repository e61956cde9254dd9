/*
 * Waits a bounded time for a bug report request to clear a shared lock flag, then shows the
 * report's outcome in the fragment's message frame. The caller owns both flags: other code must
 * set lock.element to false when the request ends, and may set isError before that. If the lock is
 * still held when the wait ends, the report is logged as timed out and treated as failed.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref.BooleanRef

internal suspend fun awaitBugReportTimeout(
    fragment: ConversationLevelTestFragment,
    lock: BooleanRef,
    isError: BooleanRef,
    localContext: Context,
) {

    // Polls until the report request releases the lock or the wait runs out
    for (i in 0..100) {
        // 0..100 gives 101 passes of 20 ms, so the wait is capped at about 2.02 s. The delay comes
        // before the check, so even a lock that is already released costs one 20 ms wait.
        delay(20)
        if (lock.element.not()) break
    }

    // A lock that is still held here means the loop ran out rather than broke early.
    if (lock.element) {
        fragment.presenter.opLog("Bug report API timed out.")
        isError.element = true
    }

    // The progress indicator is hidden whatever the outcome.
    fragment.showProgress(false)

    fragment.binding.fragmentConversationTrainingMessageFrame.visibility = View.VISIBLE

    // On success the navy done icon is shown, and the report button is hidden and its listener
    // removed, so the report cannot be sent twice.
    if (isError.element.not()) {
        fragment.binding.fragmentConversationTrainingMessageIcon.setImageDrawable(ResourcesCompat.getDrawable(
            fragment.resources,
            R.drawable.ic_dialog_back_done,
            null
        ))
        fragment.binding.fragmentConversationTrainingMessageIcon.imageTintList = ColorStateList.valueOf(localContext.getColor(R.color.presentation_main_navy))
        fragment.binding.fragmentConversationTrainingMessageTitle.text = fragment.resources.getString(R.string.conversation_report_success)

        fragment.binding.fragmentConversationTrainingReportBtn.visibility = View.GONE
        fragment.binding.fragmentConversationTrainingReportBtn.setOnClickListener(null)
    }
    else {

        // On failure the report button is left as it was, so the user can try again.
        fragment.binding.fragmentConversationTrainingMessageIcon.setImageDrawable(ResourcesCompat.getDrawable(
            fragment.resources,
            R.drawable.ic_attachment_inline_doc,
            null
        ))
        fragment.binding.fragmentConversationTrainingMessageIcon.imageTintList = ColorStateList.valueOf(localContext.getColor(R.color.presentation_text_gray_premium_text))

        fragment.binding.fragmentConversationTrainingMessageTitle.text = fragment.resources.getString(R.string.conversation_report_failure)


    }

    // Both outcomes share the same description text.
    fragment.binding.fragmentConversationTrainingMessageDescription.text = fragment.resources.getString(R.string.conversation_report_message)
}
