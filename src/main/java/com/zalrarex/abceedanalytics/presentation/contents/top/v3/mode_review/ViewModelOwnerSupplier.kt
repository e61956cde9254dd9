/*
 * Always returns the fragment it was built with, as a zero-argument producer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelOwnerSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
