/*
 * Switches the activity from explanation to result: it hides the explanation container, clears the
 * explanation flags, marks the result as showing, detaches and removes any explanation fragment,
 * and restarts study-time updates.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.view.View

internal class ShowResultAction(
    private val activity: StudyContentsBaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.explanationFragmentContainer.visibility = View.GONE
        activity.binding.fragmentContainer.visibility = View.VISIBLE
        activity.mIsShowingExplanationDetail = false
        activity.mShowingExplanation = false
        activity.mIsShowingExplanation = false
        activity.mShowingResult = true
        activity.mContentsExplanationFragment?.let {
            it.detachAudio()
            it.finishTutorial()
            activity.supportFragmentManager.beginTransaction().remove(it).commit()
        }
        activity.startStudyTimeUpdating()
    }
}
