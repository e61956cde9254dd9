package com.zalrarex.abceedanalytics.speech

/**
 * Settings that change how SpeechAgent talks to the speech service, for running against a local
 * service and for testing error timing. Both are off (null) unless set.
 */
object SpeechDebugHooks {
    /** host:port of the speech endpoint to use instead of the default one. */
    @Volatile
    var endpointOverride: String? = null

    /** Milliseconds to wait before an error from the recognize stream is handled. */
    @Volatile
    var errorCallbackDelayMs: Long? = null
}
