/*
 * Supplies creation extras for an activity-scoped view model, preferring caller-given extras and
 * falling back to the host activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MoviePhraseFullScreenFragmentActivityViewModelsDefault2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity
        // defaults.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
