package com.zalrarex.abceedanalytics.utils

import androidx.lifecycle.u0_2
import androidx.lifecycle.y0_2

object ViewModelUtils {

  /**
   * Every modelClass gets the same vm instance, so a mismatched class fails with
   * ClassCastException where the result is used.
   */
  fun createFactory(vm: u0_2): y0_2.c_2 = object : y0_2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T: u0_2> create(modelClass: Class<T>): T =
      vm as T
  }
}
