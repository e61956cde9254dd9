/*
 * Returns the fragment it was built with, unchanged, on every call, as a zero-argument function.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : kotlin.Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
