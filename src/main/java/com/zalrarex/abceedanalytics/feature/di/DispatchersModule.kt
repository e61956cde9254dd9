/*
 * Hilt singleton-scoped module that binds two CoroutineDispatcher values, told apart only by the
 * IoDispatcher and DefaultDispatcher qualifiers.
 */
package com.zalrarex.abceedanalytics.feature.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    /**
     * Without a qualifier, both methods would bind the same type and Dagger would reject the
     * duplicate.
     */
    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
