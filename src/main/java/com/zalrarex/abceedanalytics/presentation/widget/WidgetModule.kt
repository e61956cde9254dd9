/*
 * Hilt module in the singleton component that binds WidgetRefreshPort to WidgetRefreshAdapter, so
 * code injecting the port receives this adapter.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import com.zalrarex.abceedanalytics.domain.port.WidgetRefreshPort

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WidgetModule {

    @Binds
    abstract fun bindWidgetRefreshPort(impl: WidgetRefreshAdapter): WidgetRefreshPort
}
