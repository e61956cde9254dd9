/*
 * Each annotation is a javax.inject qualifier. An injection point and a provider are matched only
 * when they carry the same one, so bindings of one type stay apart. BINARY retention keeps them in
 * class files but out of runtime reflection.
 */
package com.zalrarex.abceedanalytics.di

import javax.inject.Qualifier

/*
 * Qualifiers that tell the preference and cache bindings of RepositoryModule apart.
 */

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApiPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AcquireStatusPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AuthPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class BooksPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class BreakPointPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GeneralPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MoviesPreferences

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class PermanentPreferences
