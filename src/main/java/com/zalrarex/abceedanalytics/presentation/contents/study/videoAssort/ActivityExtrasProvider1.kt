/*
 * Gives ViewModel creation extras from the caller's producer or, failing that, from the fragment's
 * host activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider1(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer takes priority; the fallback calls requireActivity(), which throws
        // if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
