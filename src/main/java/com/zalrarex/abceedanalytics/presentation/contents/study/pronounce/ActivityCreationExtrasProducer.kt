/*
 * Supplies ViewModel creation extras: the given producer's result wins, otherwise the host
 * activity's default extras are used, which requires an attached fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(val extrasProducer: Function0<CreationExtras>?, val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
