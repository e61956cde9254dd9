package com.zalrarex.abceedanalytics.speech

/**
 * Settings that change how SpeechAgent talks to the speech service, for running against a local
 * service and for testing error timing. Both are off (null) unless set.
 */
object SpeechDebugHooks {
    /** host:port of a local plaintext speech endpoint to use instead of the default one; unset, the system property `speech.endpoint`. */
    @Volatile
    var endpointOverride: String? = null
        get() = field ?: System.getProperty("speech.endpoint")

    /** Milliseconds to wait before an error from the recognize stream is handled. */
    @Volatile
    var errorCallbackDelayMs: Long? = null
}
