/*
 * Returns the hosting activity's default view-model factory on each call; requireActivity throws
 * while the fragment is detached.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer constructor(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
