/*
 * Supplies the host activity's ViewModelStore, so ViewModels looked up through it are kept in the
 * activity's store.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** 從 activity 取得 ViewModelStore */
class StudyPlayerViewModelStoreProducer(
  private val fragment: Fragment,
): () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
