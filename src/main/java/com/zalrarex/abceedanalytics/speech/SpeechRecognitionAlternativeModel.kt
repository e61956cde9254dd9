package com.zalrarex.abceedanalytics.speech

import java.io.Serializable

/** One recognition candidate: what the recognizer heard and how sure it is, 0 to 1. */
data class SpeechRecognitionAlternativeModel(
    val transcript: String,
    val confidence: Float,
) : Serializable
