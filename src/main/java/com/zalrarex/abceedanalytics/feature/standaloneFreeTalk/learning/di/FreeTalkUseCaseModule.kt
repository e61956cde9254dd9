package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.di

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCaseImpl
import dagger.Provides

/**
 * Hands back the injected FreeTalkUseCaseImpl unchanged, typed as the FreeTalkUseCase interface.
 */
object FreeTalkUseCaseModule {
    @Provides
    fun provideFreeTalkUseCase(impl: FreeTalkUseCaseImpl): FreeTalkUseCase = impl
}
