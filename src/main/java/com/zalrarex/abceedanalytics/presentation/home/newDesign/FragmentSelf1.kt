/*
 * Zero-argument function that returns the fragment it was built with, the same instance on every
 * call.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSelf1(
    private val this_: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return this_
    }
}
