/*
 * Returns the hosting activity's view-model store, so view models fetched through it are scoped to
 * the activity.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer constructor(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
