/*
 * Hands back the host activity's default ViewModelProvider.Factory, read fresh on every call;
 * throws if the fragment is detached.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityFactorySupplierOther(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
