/*
 * Returns a lambda that yields the given producer's extras, or the hosting activity's default
 * view-model creation extras when no producer is given.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun ActivityCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
) = {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
