/*
 * When run, keeps three pages on each side of the current one alive in the explanation pager.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.view.View

class OffscreenPageLimitRunnable(private val thisView: View, private val fragment: ContentsExplanationFragment) : Runnable
{
    override fun run() {
        fragment.binding.contentsExplanationViewPager.offscreenPageLimit = 3
    }
}
