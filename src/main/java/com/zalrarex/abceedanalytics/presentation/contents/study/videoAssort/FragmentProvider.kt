/*
 * Wraps a fragment as a Function0 that returns the same instance on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
