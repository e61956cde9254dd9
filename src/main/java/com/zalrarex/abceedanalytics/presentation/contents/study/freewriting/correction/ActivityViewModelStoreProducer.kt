/*
 * Supplies the host activity's ViewModelStore, so ViewModels stored through it are shared with the
 * activity and outlive the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {

    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
