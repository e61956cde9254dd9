/*
 * Turns JSON text frames from the transcription WebSocket into TranscriptionServerFrame values.
 * parse decodes the text into a generic map, then dispatches on its type field. For partial and
 * completed frames, parseResults walks the nested results and maps each alternative's words
 * through toWord. Every lookup uses a safe cast, so missing or wrongly typed fields become null,
 * empty lists or defaults instead of exceptions.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionAlternative
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionPronunciationScore
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionResult
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionServerFrame
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionWord
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionWordErrorType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Parses server text frames into typed events.
 *
 * Malformed or unknown frames yield [TranscriptionServerFrame.Unknown] instead of throwing.
 */
class TranscriptionFrameParser(
    moshi: Moshi,
) {
    /**
     * Decoding into Map<String, Any?> makes Moshi yield maps for objects, lists for arrays and
     * Double for every number, which is why numeric fields are read as Number.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
        )

    /**
     * Non-map values, including null, become an empty map, so later lookups just return null.
     */
    private fun asMap(value: Any?): Map<String, Any?> = value as? Map<String, Any?> ?: emptyMap()

    private fun asList(value: Any?): List<Any?> = value as? List<Any?> ?: emptyList()

    /**
     * Only the exact error type "Mispronunciation" sets MISPRONUNCIATION; any other or absent
     * value maps to NONE.
     */
    private fun toWord(map: Map<String, Any?>) =
        TranscriptionWord(
            word = map["word"] as? String,
            startTimeSeconds = (map["startTime"] as? String).toSecondsOrNull(),
            endTimeSeconds = (map["endTime"] as? String).toSecondsOrNull(),
            accuracyScore = (map["accuracy_score"] as? Number)?.toDouble(),
            errorType =
                if ((map["error_type"] as? String) == ERROR_TYPE_MISPRONUNCIATION) {
                    TranscriptionWordErrorType.MISPRONUNCIATION
                } else {
                    TranscriptionWordErrorType.NONE
                },
        )

    /**
     * A non-list results value yields an empty list. Each entry still becomes one
     * TranscriptionResult even when it is not a map; it then has no alternatives.
     */
    private fun parseResults(raw: Any?): List<TranscriptionResult> =
        asList(raw).map { resultEntry ->
            val resultMap = asMap(resultEntry)
            val alternatives =
                asList(resultMap["alternatives"]).map { alternativeEntry ->
                    val alternativeMap = asMap(alternativeEntry)
                    TranscriptionAlternative(
                        transcript = alternativeMap["transcript"] as? String,
                        words = asList(alternativeMap["words"]).map { wordEntry -> toWord(asMap(wordEntry)) },
                    )
                }
            TranscriptionResult(alternatives = alternatives)
        }

    /**
     * Returns null when the score field is absent or not an object. Individual scores that are
     * missing or non-numeric become null.
     */
    private fun parsePronunciationScore(raw: Any?): TranscriptionPronunciationScore? {
        val scoreMap = raw as? Map<String, Any?> ?: return null
        return TranscriptionPronunciationScore(
            accuracyScore = (scoreMap["accuracy_score"] as? Number)?.toDouble(),
            fluencyScore = (scoreMap["fluency_score"] as? Number)?.toDouble(),
            completenessScore = (scoreMap["completeness_score"] as? Number)?.toDouble(),
            prosodyScore = (scoreMap["prosody_score"] as? Number)?.toDouble(),
        )
    }

    /**
     * The suffix is removed before trimming, so "0.8s" and "0.8 s" give 0.8, but "0.8s " with a
     * trailing space gives null.
     */
    private fun String?.toSecondsOrNull(): Double? = this?.removeSuffix("s")?.trim()?.toDoubleOrNull()

    /** Converts one server JSON text frame into a domain event. */
    fun parse(text: String): TranscriptionServerFrame {
        // A parse exception or a null decode result returns Unknown.
        val frame =
            try {
                mapAdapter.fromJson(text)
            } catch (e: Exception) {
                null
            } ?: return TranscriptionServerFrame.Unknown

        // A missing, non-string or unrecognised type falls to Unknown.
        return when (frame["type"] as? String) {
            // A missing segment defaults to 0 and a missing is_final to false. A segment decoded
            // as 2.0 becomes 2.
            TYPE_PARTIAL ->
                TranscriptionServerFrame.Partial(
                    segment = (frame["segment"] as? Number)?.toInt() ?: 0,
                    isFinal = frame["is_final"] as? Boolean ?: false,
                    results = parseResults(frame["results"]),
                )

            // A blank or absent session_id becomes null.
            TYPE_COMPLETED ->
                TranscriptionServerFrame.Completed(
                    sessionId = (frame["session_id"] as? String)?.takeIf(String::isNotBlank),
                    results = parseResults(frame["results"]),
                    pronunciationScore = parsePronunciationScore(frame["pronunciation_score"]),
                )

            TYPE_ERROR -> TranscriptionServerFrame.Error(code = frame["code"] as? String)
            TYPE_DRAINING -> TranscriptionServerFrame.Draining
            TYPE_PING -> TranscriptionServerFrame.Ping
            else -> TranscriptionServerFrame.Unknown
        }
    }

    private companion object {
        const val TYPE_PARTIAL = "partial"
        const val TYPE_COMPLETED = "completed"
        const val TYPE_ERROR = "error"
        const val TYPE_DRAINING = "draining"
        const val TYPE_PING = "ping"
        const val ERROR_TYPE_MISPRONUNCIATION = "Mispronunciation"
    }
}
