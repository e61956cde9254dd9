package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelProviderFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This forces the lazy owner. A plain owner without defaults falls back to the fragment's
        // factory, which needs an attached fragment.
        val ownerValue = owner.value
        
        // Si l'owner fournit une factory par défaut, on l'utilise
        (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { factory ->
            return factory
        }
        
        // Sinon, on utilise la factory par défaut du fragment
        return fragment.defaultViewModelProviderFactory
    }
}
