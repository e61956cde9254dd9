/*
 * Supplies a ViewModel factory on demand: it prefers the default factory of a lazily resolved
 * ViewModelStoreOwner and falls back to the fragment's own default factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>
) : Function0<@JvmSuppressWildcards ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the owner only when a factory is first requested, not when
        // this provider is built.
        val owner = ownerDelegate.value
        // When the owner does not implement HasDefaultViewModelProviderFactory, the safe cast
        // yields null and the fragment's factory is used instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
