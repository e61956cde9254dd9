/*
 * Exposes the host activity's ViewModelStore, so ViewModels kept there are shared across
 * fragments.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityStore(): ViewModelStore = requireActivity().viewModelStore
