/*
 * Supplies ViewModel CreationExtras from the caller's producer when it gives any, else from the
 * hosting activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityExtrasProducer2(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        // A missing producer or null result both fall back; requireActivity throws once the
        // fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
