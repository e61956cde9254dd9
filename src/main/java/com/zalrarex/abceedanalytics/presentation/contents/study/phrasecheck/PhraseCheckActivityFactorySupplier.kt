/*
 * Returns the default view model factory of the fragment's activity when invoked. The fragment
 * must be attached by then, or requireActivity throws.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class PhraseCheckActivityFactorySupplier(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
