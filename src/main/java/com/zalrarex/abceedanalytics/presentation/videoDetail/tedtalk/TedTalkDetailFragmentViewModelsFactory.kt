/*
 * Resolves the ViewModelProvider.Factory for a lazily resolved store owner. It uses that owner's
 * default factory when it has one, and the fragment's own default factory otherwise.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.lifecycle.ViewModelStoreOwner

class TedTalkDetailFragmentViewModelsFactory(
  private val fragment: androidx.fragment.app.Fragment, 
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
    // Reading value resolves the lazy owner here at invoke time, not when this object is
    // constructed.
    val owner = ownerDelegate.value
    return (if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) 
          owner.defaultViewModelProviderFactory 
        else null
        ) ?: fragment.defaultViewModelProviderFactory
  }
}
