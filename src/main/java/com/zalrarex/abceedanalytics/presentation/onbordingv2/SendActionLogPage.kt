/*
 * A page exposing its action log type, or null for none.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

interface SendActionLogPage {
    val actionLogType: OnboardingActionLogType?
}
