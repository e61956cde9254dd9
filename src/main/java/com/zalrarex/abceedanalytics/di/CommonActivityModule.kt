/*
 * Activity-level bindings: a FluxDispatcher marked ProvidesByActivity, and a CompositeDisposable
 * that has no scope and so is created anew for each injection.
 */
package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
@InstallIn(ActivityComponent::class)
class CommonActivityModule {
    @Provides
    @ProvidesByActivity
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    @Provides
    fun provideDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }
}
