/*
 * Marker annotation separating the debug menu providers and parameters; with BINARY retention it
 * is stored in class files but not visible to reflection.
 */
package com.zalrarex.abceedanalytics.presentation.debug

@Retention(AnnotationRetention.BINARY)
annotation class DebugMenuSheetFragmentModuleQualifier
