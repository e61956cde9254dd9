/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, read at call time,
 * and throws if the fragment is not attached.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class WordTestFragmentActivityFactory6(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory {
      val factory: ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
 
      return factory
   }
}
