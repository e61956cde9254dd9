/*
 * Fragment-level binding for an unqualified, unscoped FluxDispatcher, so every injection inside a
 * fragment receives its own dispatcher.
 */
package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class CommonFragmentModule {
    @Provides
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }
}
