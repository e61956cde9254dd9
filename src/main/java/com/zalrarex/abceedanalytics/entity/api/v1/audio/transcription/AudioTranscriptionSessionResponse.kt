/*
 * Reply to session creation, with every field nullable and defaulting to null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class AudioTranscriptionSessionResponse(
    val session_id: String? = null,
    val ticket: String? = null,
    val ws_url: String? = null,
    val expires_at: String? = null,
)
