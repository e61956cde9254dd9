/*
 * Yields the host activity's default view-model factory as a function object, where a factory
 * supplier is expected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    /**
     * The activity is looked up on each call, so this throws if the fragment is not attached then.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
