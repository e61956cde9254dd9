/*
 * Looks up the store of the fragment's activity on each call, scoping ViewModels to that activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer7(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
