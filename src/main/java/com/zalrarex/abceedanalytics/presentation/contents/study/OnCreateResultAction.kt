/*
 * Switches the study screen from explanation to result display: it hides the explanation
 * container, shows the main container and sets the activity's display flags. It then tears down
 * any explanation fragment and restarts study-time updating.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.view.View

internal class OnCreateResultAction(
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
            // commitAllowingStateLoss lets the removal go through even after the activity state is
            // saved, at the risk of the change being lost on restore.
            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        activity.startStudyTimeUpdating()
    }
}
