/*
 * Returns the host activity's default view-model factory, for use where a no-argument factory
 * supplier is expected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryFallback(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    /**
     * Resolved per invocation; requireActivity throws if the fragment has no attached activity at
     * that moment.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
