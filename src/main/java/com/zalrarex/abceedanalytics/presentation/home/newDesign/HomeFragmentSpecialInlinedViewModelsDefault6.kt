/*
 * Function object that returns the Fragment it was built with, giving the same instance on every
 * call.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefault6(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
