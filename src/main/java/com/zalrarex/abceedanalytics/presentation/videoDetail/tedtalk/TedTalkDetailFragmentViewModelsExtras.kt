package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazy factory for a fragment's ViewModel creation extras. A supplied producer always wins over
 * the owner's defaults.
 */
class TedTalkDetailFragmentViewModelsExtras(
  private val extrasProducer: (() -> CreationExtras)?, 
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
  // Falls back to the owner's default extras when no producer is given or it yields nothing
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: run {
      // The owner is resolved only here, so a lazy owner is never created when a producer exists.
      val owner = ownerDelegate.value
      if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        // Owners without a default factory get empty extras instead of an error.
        androidx.lifecycle.viewmodel.CreationExtras.Empty
      }
    }
  }
}
