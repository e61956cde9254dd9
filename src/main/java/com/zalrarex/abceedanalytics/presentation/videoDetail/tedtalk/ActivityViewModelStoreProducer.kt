/*
 * Hands out the host activity's ViewModelStore so activity-scoped ViewModels are shared; calling
 * it before attachment throws.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
