/*
 * Supplies the factory of the fragment's activity; invoking it before the fragment is attached
 * throws from requireActivity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer9(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
