/*
 * Declares a suspending check for whether haptic feedback is enabled.
 */
package com.zalrarex.abceedanalytics.feature.haptic

interface HapticSettings {
    suspend fun isEnabled(): Boolean
}
