/*
 * Supplies the CreationExtras for an activity-scoped view model. Explicit extras from the caller
 * take priority, and the activity's defaults are the fallback.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DramaDetailFragmentActivityViewModels2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisActivityViewModels: Fragment
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When extrasProducer is null, the activity's defaultViewModelCreationExtras is used. This
        // needs an attached fragment.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
