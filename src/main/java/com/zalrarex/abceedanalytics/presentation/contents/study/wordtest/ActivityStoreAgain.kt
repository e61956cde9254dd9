/*
 * Exposes the host activity's ViewModelStore, so ViewModels kept there outlive this fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityStoreAgain(): ViewModelStore = requireActivity().viewModelStore
