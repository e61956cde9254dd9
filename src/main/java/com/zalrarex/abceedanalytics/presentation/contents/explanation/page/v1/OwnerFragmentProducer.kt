/*
 * Returns the same fragment it was built with on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
