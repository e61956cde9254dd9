/*
 * Single-method callback taking a name; as a fun interface, lambdas can implement it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

fun interface CreateNameVoiceListener {
    fun createNameVoice(name: String)
}
