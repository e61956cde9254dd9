/*
 * Supplies ViewModel creation extras, using the caller's producer when it yields extras and the
 * host activity's defaults otherwise.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer, or one returning null, falls back to the activity; requireActivity throws when
 * detached.
 */
private fun Fragment.activityExtras(
    extrasProducer: (() -> CreationExtras?)?,
): CreationExtras = extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
