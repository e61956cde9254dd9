/*
 * Returns the fragment it was built with, unchanged, on every invocation.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
