/*
 * Hands out the host activity's view model store, so view models fetched through it are shared
 * across the activity and all its fragments.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
