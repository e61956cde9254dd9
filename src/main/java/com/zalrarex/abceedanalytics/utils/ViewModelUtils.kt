/*
 * Wraps an existing ViewModel in a factory that hands back that same instance for every requested
 * class.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelUtils {

  fun createFactory(vm: ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // The cast isn't checked here, so asking for a different class fails only where the result is
    // used as that type.
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
      vm as T
  }
}
