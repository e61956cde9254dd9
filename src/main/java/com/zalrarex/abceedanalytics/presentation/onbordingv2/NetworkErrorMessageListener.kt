/*
 * Defines a single callback for showing or hiding a network error message.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

interface NetworkErrorMessageListener {
    fun changeNetworkMessageShown(isShown: Boolean)
}
