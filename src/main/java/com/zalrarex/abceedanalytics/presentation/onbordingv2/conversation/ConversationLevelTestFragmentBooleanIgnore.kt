/*
 * Callback taking a Boolean that discards it, so invoking it has no effect.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

internal class ConversationLevelTestFragmentBooleanIgnore : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // ignore
    }
}
