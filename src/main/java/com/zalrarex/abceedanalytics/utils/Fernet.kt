package com.zalrarex.abceedanalytics.utils

import android.util.Base64
import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Fernet symmetric tokens: version 0x80, the creation time in seconds, a random IV, the AES-128-CBC
 * ciphertext and an HMAC-SHA256 over all of these, together in URL-safe Base64. [key] is the
 * URL-safe Base64 of 32 bytes: the signing key followed by the encryption key.
 */
class Fernet(private val key: String) {

    fun encrypt(text: String): String {
        val keyBytes = Base64.decode(key, Base64.URL_SAFE)
        check(keyBytes.size == KEY_SIZE) { "A Fernet key must hold $KEY_SIZE bytes" }
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keyBytes.copyOfRange(HALF, KEY_SIZE), "AES"),
            IvParameterSpec(iv),
        )
        val cipherText = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        val signed = ByteBuffer.allocate(1 + Long.SIZE_BYTES + IV_SIZE + cipherText.size)
            .put(VERSION)
            .putLong(System.currentTimeMillis() / 1000)
            .put(iv)
            .put(cipherText)
            .array()
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(keyBytes.copyOfRange(0, HALF), "HmacSHA256"))
        return Base64.encodeToString(signed + mac.doFinal(signed), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    private companion object {
        const val VERSION: Byte = 0x80.toByte()
        const val KEY_SIZE = 32
        const val HALF = 16
        const val IV_SIZE = 16
    }
}
