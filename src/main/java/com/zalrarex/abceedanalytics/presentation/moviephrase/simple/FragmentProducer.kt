/*
 * Returns the same fragment it was built with on every call.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.fragment.app.Fragment

class FragmentProducer constructor(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
