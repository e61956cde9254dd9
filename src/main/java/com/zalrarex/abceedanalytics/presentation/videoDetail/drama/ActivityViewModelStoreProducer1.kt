/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are shared with
 * the activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer1(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Fails through requireActivity when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = this.fragment.requireActivity().viewModelStore
}
