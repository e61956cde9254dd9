/*
 * Wraps a fixed fragment as a producer that returns that same fragment on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.fragment.app.Fragment

internal class ViewModelsDelegateFragment(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
