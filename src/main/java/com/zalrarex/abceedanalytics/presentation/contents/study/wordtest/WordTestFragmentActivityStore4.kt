/*
 * Returns the host activity's ViewModelStore, so view models kept there belong to the activity
 * rather than the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class WordTestFragmentActivityStore4(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore {
      val store: ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
   
      return store
   }
}
