package com.zalrarex.abceedanalytics.data.audio.transcription

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Session fingerprint for diagnostics.
 *
 * Hashes with a per-process salt, then keeps only a short hex slice.
 */
object TranscriptionDiagnosticsFingerprint {
    private const val FINGERPRINT_BYTES = 4

    private const val SALT_BYTES = 32

    // Random salt generated once per process.
    private val salt: ByteArray =
        ByteArray(SALT_BYTES).also { SecureRandom().nextBytes(it) }

    /** Returns a salted fingerprint for a non-blank value, or null. */
    fun of(value: String?): String? {
        if (value.isNullOrBlank()) return null
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(salt)
        val hash = digest.digest(value.toByteArray(Charsets.UTF_8))
        // Keeps the first 4 of the 32 SHA-256 bytes, giving an 8-character lowercase hex string.
        return hash.take(FINGERPRINT_BYTES).joinToString(separator = "") { byte -> "%02x".format(byte) }
    }
}
