/*
 * Qualifier selecting the Dispatchers.IO binding from DispatchersModule.
 */
package com.zalrarex.abceedanalytics.feature.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
