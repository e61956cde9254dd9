package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

/**
 * Payload-free EventBus signal: the level test activity shows the result fragment.
 */
object ShowResultEvent
