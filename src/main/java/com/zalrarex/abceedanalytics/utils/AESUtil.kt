package com.zalrarex.abceedanalytics.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM encryption of short texts. The result is Base64 of a random 12-byte IV followed by the
 * ciphertext and its 16-byte tag, so the same text never encrypts to the same string twice.
 */
object AESUtil {
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    /** [key] must be 16, 24 or 32 bytes, for AES-128, -192 or -256. */
    fun encrypt(text: String, key: ByteArray): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
