/*
 * Supplies CreationExtras for ViewModel creation, preferring the given producer over the host
 * activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** 有指定 extrasProducer 時用它，否則用 activity 的 CreationExtras */
class StudyPlayerExtrasProducer(
  private val extrasProducer : (() -> CreationExtras?)?,
  private val fragment: Fragment,
): () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A null producer, or one that returns null, both fall back to the activity.
    return extrasProducer?.let {
      it()
    } ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
