/*
 * Hands out the host activity's ViewModelStore, so view models resolved through it are scoped to
 * that activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
