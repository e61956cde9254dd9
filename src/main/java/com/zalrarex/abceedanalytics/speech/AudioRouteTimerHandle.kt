package com.zalrarex.abceedanalytics.speech

interface AudioRouteTimerHandle {
    fun cancel()
}
