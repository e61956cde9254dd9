/*
 * Declares a marker annotation with no parameters that stays readable at runtime.
 */
package com.zalrarex.abceedanalytics.presentation.common

@Retention(AnnotationRetention.RUNTIME)
annotation class AllOpen()
