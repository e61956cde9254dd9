/*
 * Tells Hilt to supply RealElapsedClock wherever an ElapsedClock is injected, with the binding
 * installed in the application-wide singleton component.
 */
package com.zalrarex.abceedanalytics.data

import com.zalrarex.abceedanalytics.domain.usecase.ElapsedClock
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClockModule {

    @Binds
    abstract fun bindClock(impl: RealElapsedClock): ElapsedClock
}
