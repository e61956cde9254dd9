/*
 * Names the two languages that a transcript can be shown in.
 */
package com.zalrarex.abceedanalytics.feature.transcript

enum class TranscriptLanguage {
    English,
    Japanese,
}
