/*
 * Qualifier marking the app-wide CoroutineScope binding; it is kept in bytecode but is not visible
 * to runtime reflection.
 */
package com.zalrarex.abceedanalytics.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
