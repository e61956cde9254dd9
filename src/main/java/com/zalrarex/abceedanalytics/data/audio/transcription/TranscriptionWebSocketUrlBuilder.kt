package com.zalrarex.abceedanalytics.data.audio.transcription

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Builds the WebSocket URL with the ticket query parameter appended. */
object TranscriptionWebSocketUrlBuilder {
    fun build(wsUrl: String, ticket: String): String? {
        // Map ws/wss schemes to http/https so the URL parser accepts them.
        val https = when {
            wsUrl.startsWith("wss://", ignoreCase = true) -> "https://" + wsUrl.substring("wss://".length)
            wsUrl.startsWith("ws://", ignoreCase = true) -> "http://" + wsUrl.substring("ws://".length)
            else -> wsUrl
        }
        // An unparseable URL or a blank ticket yields null instead of a URL.
        val parsed = https.toHttpUrlOrNull() ?: return null
        if (ticket.isBlank()) return null
        val attached = parsed.newBuilder()
            .addQueryParameter(TranscriptionStreamSpec.TICKET_QUERY_NAME, ticket)
            .build()
        return attached.toString()
    }
}
