/*
 * Supplies CreationExtras for a view model scoped to the hosting activity. A non-null result from
 * extrasProducer wins; otherwise the activity's default extras are used.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PhraseCheckActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
