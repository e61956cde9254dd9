package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import f8.a_2

@Module
@InstallIn(ActivityComponent::class)
class CommonActivityModule {
    @Provides
    @ProvidesByActivity
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    @Provides
    fun provideDisposable(): a_2 {
        return a_2()
    }
}
