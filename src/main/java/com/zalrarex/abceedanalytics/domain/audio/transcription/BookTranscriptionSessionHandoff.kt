/*
 * Lock-guarded map from record id to session id, with null or blank ids treated as absent
 * throughout.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

class BookTranscriptionSessionHandoff {
    private val lock = Any()

    private val sessionIdByIdRecord = linkedMapOf<String, String>()

    fun commit(
        idRecord: String?,
        sessionId: String?
    ) {
        synchronized(lock) {
            // A missing record id makes commit do nothing at all.
            val normalizedIdRecord = idRecord?.takeIf(String::isNotBlank) ?: return
            val normalizedSessionId = sessionId?.takeIf(String::isNotBlank)
            // A null or blank session id clears the mapping, so commit can both set and remove.
            if (normalizedSessionId == null) {
                sessionIdByIdRecord.remove(normalizedIdRecord)
            } else {
                sessionIdByIdRecord[normalizedIdRecord] = normalizedSessionId
            }
        }
    }

    fun read(idRecord: String?): String? = synchronized(lock) {
        val normalizedIdRecord = idRecord?.takeIf(String::isNotBlank) ?: return null
        sessionIdByIdRecord[normalizedIdRecord]
    }

    fun release(idRecord: String?) {
        synchronized(lock) {
            val normalizedIdRecord = idRecord?.takeIf(String::isNotBlank) ?: return
            sessionIdByIdRecord.remove(normalizedIdRecord)
        }
    }
}
