/*
 * A single-method interface, so a lambda can supply the light haptic action.
 */
package com.zalrarex.abceedanalytics.feature.haptic

fun interface LightHapticFeedback {
    fun perform()
}
