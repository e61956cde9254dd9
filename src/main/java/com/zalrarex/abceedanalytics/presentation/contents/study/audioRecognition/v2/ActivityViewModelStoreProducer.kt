/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it live in the
 * activity's store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
