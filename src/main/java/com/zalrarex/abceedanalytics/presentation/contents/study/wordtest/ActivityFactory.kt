/*
 * Returns the host activity's default ViewModel factory instead of the fragment's own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.activityFactory(): ViewModelProvider.Factory {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    return requireActivity().defaultViewModelProviderFactory
}
