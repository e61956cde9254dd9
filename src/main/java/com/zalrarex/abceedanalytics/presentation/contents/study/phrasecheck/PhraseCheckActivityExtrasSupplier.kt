/*
 * Resolves CreationExtras on each invoke. The caller's producer is used when it is present and
 * returns non-null; otherwise it falls back to the hosting activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PhraseCheckActivityExtrasSupplier(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
