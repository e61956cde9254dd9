/*
 * Supplies the host activity's default ViewModelProvider.Factory. requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** 從 activity 取得預設的 ViewModelProvider.Factory */
class StudyPlayerViewModelFactoryProducer(
  private val fragment: Fragment,
): () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
