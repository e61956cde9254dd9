/*
 * Returns the hosting activity's ViewModelStore, so view models fetched through it are shared with
 * the activity rather than kept per fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class PhraseCheckActivityStoreProvider(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
