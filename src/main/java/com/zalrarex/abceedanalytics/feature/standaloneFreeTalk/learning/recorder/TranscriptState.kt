/*
 * Models transcript progress as nothing yet, interim Partial text, or completed Final text.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.recorder

sealed interface TranscriptState {
    object None : TranscriptState
    data class Partial(val text: String) : TranscriptState
    data class Final(val text: String) : TranscriptState
}
