/*
 * A zero-argument producer that returns, on each call, the fragment it was built with.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider1(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
