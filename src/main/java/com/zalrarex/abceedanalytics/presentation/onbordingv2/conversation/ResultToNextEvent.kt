package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

/**
 * Payload-free EventBus signal: the level test activity moves on past the result.
 */
object ResultToNextEvent
