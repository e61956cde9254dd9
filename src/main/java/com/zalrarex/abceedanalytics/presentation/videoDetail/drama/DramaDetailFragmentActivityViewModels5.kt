/*
 * Picks the CreationExtras for an activity-scoped view model. It prefers the caller's
 * extrasProducer and falls back to the hosting activity's default extras.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DramaDetailFragmentActivityViewModels5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisActivityViewModels: Fragment
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer is called on every invoke. A null producer leads to requireActivity, which
        // needs an attached fragment.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
