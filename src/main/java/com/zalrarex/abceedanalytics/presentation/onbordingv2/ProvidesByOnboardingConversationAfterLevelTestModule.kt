/*
 * Marker annotation with no members, retained at runtime so reflection can read it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

@Retention(AnnotationRetention.RUNTIME)
annotation class ProvidesByOnboardingConversationAfterLevelTestModule
