/*
 * Byte tallies of PCM accepted, rejected before or after stop, sent, or dropped at stop.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

data class TranscriptionPcmByteCounts(
    val accepted: Long,
    val rejectedBeforeStop: Long,
    val rejectedAfterStop: Long,
    val sent: Long,
    val droppedAtStop: Long
)
