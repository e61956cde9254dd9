/*
 * Hilt module in the singleton component that hands out FreeTalkUseCaseImpl wherever
 * FreeTalkUseCase is injected, with Hilt building the implementation itself.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.di

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FreeTalkUseCaseModule {
    /**
     * The method adds no scope annotation of its own.
     */
    @Provides
    fun provideFreeTalkUseCase(impl: FreeTalkUseCaseImpl): FreeTalkUseCase = impl
}
